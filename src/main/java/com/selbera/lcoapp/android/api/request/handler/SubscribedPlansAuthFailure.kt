/*
 * Converts an auth failure for a SubscriberPacks response into ApiError.authError() on the error
 * callback, and the AuthHandler parameter is never read.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class SubscribedPlansAuthFailure(private val error: (ApiError) -> Unit) :
    (AuthHandler<ApiResponse<SubscriberPacks>>) -> Unit {
    override fun invoke(it: AuthHandler<ApiResponse<SubscriberPacks>>) {
        error(ApiError.authError())
    }
}
