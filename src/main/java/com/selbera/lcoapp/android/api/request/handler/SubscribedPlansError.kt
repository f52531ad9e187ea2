/*
 * Passes each ApiError through unchanged to the error callback given at construction.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.melvebex.api.ApiError

internal class SubscribedPlansError(private val error: (ApiError) -> Unit) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        error(it)
    }
}
