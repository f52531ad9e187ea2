/*
 * Reports an authentication failure on the add plans call as ApiError.authError() via onError; the
 * AuthHandler argument is ignored, so nothing is retried.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class GetAddPlansAuthErrorHandler(
        private val onError: (ApiError) -> Unit
) : (AuthHandler<ApiResponse<Packs>>) -> Unit {

    override fun invoke(handler: AuthHandler<ApiResponse<Packs>>) {
        onError(ApiError.authError())
    }

}
