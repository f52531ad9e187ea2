/*
 * Reports an authentication failure on a ModifyPack request to the error callback.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.ModifyPack
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

class ReconnectPacksAuthError(private val error: (ApiError) -> Unit) :
    (AuthHandler<ApiResponse<ModifyPack>>) -> Unit {
    override fun invoke(response: AuthHandler<ApiResponse<ModifyPack>>) {
        // The handler's contents are ignored, so every such failure maps to authError.
        error(ApiError.authError())
    }
}
