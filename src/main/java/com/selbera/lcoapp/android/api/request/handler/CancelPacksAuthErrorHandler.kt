/*
 * Turns an authentication failure on the cancel packs call into ApiError.authError() for onError;
 * the given AuthHandler is ignored, so no retry starts from here.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.CancelPack
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class CancelPacksAuthErrorHandler(
    private val onError: (ApiError) -> Unit
) : (AuthHandler<ApiResponse<CancelPack>>) -> Unit {

    override fun invoke(handler: AuthHandler<ApiResponse<CancelPack>>) {
        onError(ApiError.authError())
    }

}
