/*
 * Calls onSuccess with no arguments for any response, so the returned CustomerActivation data is
 * never read.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.CustomerActivation
import com.melvebex.api.ApiResponse

internal class CreateCustomerSuccessHandler(
    private val onSuccess: () -> Unit
) : (ApiResponse<CustomerActivation>) -> Unit {
    override fun invoke(response: ApiResponse<CustomerActivation>) {
        onSuccess()
    }
}
