/*
 * Ignores the AuthHandler for a Packs response and reports the failure by passing
 * ApiError.authError() to the error callback instead.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class ScheduleBasePlansAuthFailure(private val error: (ApiError) -> Unit) :
    (AuthHandler<ApiResponse<Packs>>) -> Unit {
    override fun invoke(it: AuthHandler<ApiResponse<Packs>>) {
        error(ApiError.authError())
    }
}
