/*
 * Passes response.list of ChannelDetail items to onSuccess for every response, ignoring data, so
 * onSuccess runs even when the list is empty.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.ChannelDetail
import com.melvebex.api.ApiResponse

internal class GetChannelsSuccessHandler(
        private val onSuccess: (List<ChannelDetail>) -> Unit
) : (ApiResponse<ChannelDetail>) -> Unit {
    override fun invoke(response: ApiResponse<ChannelDetail>) {
        onSuccess(response.list)
    }
}
