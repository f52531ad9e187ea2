/*
 * Delivers the response's SubscriberPacks data to onSuccess; a null data field means onSuccess is
 * skipped, and no error callback is raised in its place.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiResponse

internal class GetModifySubscribedPlansSuccessHandler(
        private val onSuccess: (SubscriberPacks) -> Unit
) : (ApiResponse<SubscriberPacks>) -> Unit {
    override fun invoke(response: ApiResponse<SubscriberPacks>) {
        response.data?.let(onSuccess)
    }
}
