/*
 * Unwraps a SubscriberPacks response and hands its data payload to the success callback.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiResponse

class GetSubscriberPlansActivationSuccess(private val success: (SubscriberPacks) -> Unit) :
    (ApiResponse<SubscriberPacks>) -> Unit {
    override fun invoke(response: ApiResponse<SubscriberPacks>) {
        // When data is null the response is silently dropped and neither callback runs.
        response.data?.let(success)
    }
}
