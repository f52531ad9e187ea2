/*
 * Replaces the AuthHandler of a failed Packs response with ApiError.authError() and reports that
 * through the error callback.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class SingleOneDigitalPlanAuthFailure(private val error: (ApiError) -> Unit) :
    (AuthHandler<ApiResponse<Packs>>) -> Unit {
    override fun invoke(it: AuthHandler<ApiResponse<Packs>>) {
        error(ApiError.authError())
    }
}
