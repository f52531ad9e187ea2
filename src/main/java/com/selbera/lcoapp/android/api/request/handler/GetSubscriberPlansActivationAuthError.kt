/*
 * Turns an authentication failure on a SubscriberPacks request into an ApiError for the error
 * callback.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

class GetSubscriberPlansActivationAuthError(private val error: (ApiError) -> Unit) :
    (AuthHandler<ApiResponse<SubscriberPacks>>) -> Unit {
    override fun invoke(response: AuthHandler<ApiResponse<SubscriberPacks>>) {
        // The AuthHandler argument is never read, so every auth failure yields the same generic
        // authError value.
        error(ApiError.authError())
    }
}
