/*
 * Maps an auth failure on a Success-typed request to the generic auth error.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

class VerifyOtpForOtpPackAuthError(private val error: (ApiError) -> Unit) :
    (AuthHandler<ApiResponse<Success>>) -> Unit {
    override fun invoke(response: AuthHandler<ApiResponse<Success>>) {
        // The AuthHandler argument is ignored and authError is always sent.
        error(ApiError.authError())
    }
}
