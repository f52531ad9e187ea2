/*
 * Relays every ApiError it is invoked with, unmodified, straight to the wrapped error callback.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.melvebex.api.ApiError

internal class PlansToReconnectError(private val error: (ApiError) -> Unit) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        error(it)
    }
}
