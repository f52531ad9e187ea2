/*
 * Passes each ApiError unchanged to the supplied onError callback, with no filtering or mapping.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.melvebex.api.ApiError

internal class ActiveAutoRenewPackErrorHandler(
    private val onError: (ApiError) -> Unit
) : (ApiError) -> Unit {
    override fun invoke(apiError: ApiError) {
        onError(apiError)
    }
}
