/*
 * Passes a response's Success data to the success callback.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiResponse

class ValidateAutoRenewalPackSuccess(private val success: (Success) -> Unit) :
    (ApiResponse<Success>) -> Unit {
    override fun invoke(response: ApiResponse<Success>) {
        // Responses whose data is null produce no callback at all.
        response.data?.let(success)
    }
}
