/*
 * Turns an authentication failure on the channels call into ApiError.authError() and passes it to
 * onError; the AuthHandler parameter is never read, so no retry happens.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.ChannelDetail
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class GetChannelsAuthErrorHandler(
        private val onError: (ApiError) -> Unit
) : (AuthHandler<ApiResponse<ChannelDetail>>) -> Unit {

    override fun invoke(handler: AuthHandler<ApiResponse<ChannelDetail>>) {
        onError(ApiError.authError())
    }

}
