/*
 * Maps an authentication failure on the create customer call to ApiError.authError() and sends it
 * to onError; the AuthHandler parameter is never read, so no retry happens here.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.CustomerActivation
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.AuthHandler

internal class CreateCustomerAuthErrorHandler(
    private val onError: (ApiError) -> Unit
) : (AuthHandler<ApiResponse<CustomerActivation>>) -> Unit {

    override fun invoke(handler: AuthHandler<ApiResponse<CustomerActivation>>) {
        onError(ApiError.authError())
    }

}
