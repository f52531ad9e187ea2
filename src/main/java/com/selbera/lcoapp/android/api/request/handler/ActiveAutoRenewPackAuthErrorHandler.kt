/*
 * Reports an authentication failure on the auto-renew pack call by passing ApiError.authError() to
 * onError; the AuthHandler argument is never used, so nothing is retried here.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class ActiveAutoRenewPackAuthErrorHandler(
    private val onError: (ApiError) -> Unit
) : (AuthHandler<ApiResponse<Success>>) -> Unit {

    override fun invoke(handler: AuthHandler<ApiResponse<Success>>) {
        onError(ApiError.authError())
    }

}
