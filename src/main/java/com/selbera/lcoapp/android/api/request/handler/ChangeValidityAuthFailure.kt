/*
 * Turns an auth failure on a SubscriberPacks response into a call of the error callback with
 * ApiError.authError(), ignoring the AuthHandler passed in.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class ChangeValidityAuthFailure(private val error: (ApiError) -> Unit) :
    (AuthHandler<ApiResponse<SubscriberPacks>>) -> Unit {
    override fun invoke(it: AuthHandler<ApiResponse<SubscriberPacks>>) {
        error(ApiError.authError())
    }
}
