/*
 * Hands the response's data to onSuccess; if data is null, neither onSuccess nor any error
 * callback runs.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiResponse

internal class ActiveAutoRenewPackSuccessHandler(
    private val onSuccess: (Success) -> Unit
) : (ApiResponse<Success>) -> Unit {
    override fun invoke(response: ApiResponse<Success>) {
        response.data?.let(onSuccess)
    }
}
