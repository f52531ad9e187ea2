/*
 * Relays every ApiError unchanged to the lambda given at construction.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.melvebex.api.ApiError

class ValidateAutoRenewalPackError(private val error: (ApiError) -> Unit) : (ApiError) -> Unit {
    override fun invoke(apiError: ApiError) {
        error(apiError)
    }
}
