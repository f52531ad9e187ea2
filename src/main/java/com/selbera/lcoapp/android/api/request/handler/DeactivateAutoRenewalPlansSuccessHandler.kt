/*
 * Delivers the response's Success data to onSuccess; when data is null the callback is skipped and
 * no error follows.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiResponse

internal class DeactivateAutoRenewalPlansSuccessHandler(
    private val onSuccess: (Success) -> Unit
) : (ApiResponse<Success>) -> Unit {
    override fun invoke(response: ApiResponse<Success>) {
        response.data?.let(onSuccess)
    }
}
