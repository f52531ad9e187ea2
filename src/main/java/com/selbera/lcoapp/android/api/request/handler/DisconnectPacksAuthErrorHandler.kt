/*
 * Converts an authentication failure on the disconnect packs call into ApiError.authError() for
 * onError; the AuthHandler passed in is never used, so nothing is retried.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.ModifyPack
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class DisconnectPacksAuthErrorHandler(
        private val onError: (ApiError) -> Unit
) : (AuthHandler<ApiResponse<ModifyPack>>) -> Unit {

    override fun invoke(handler: AuthHandler<ApiResponse<ModifyPack>>) {
        onError(ApiError.authError())
    }

}
