/*
 * Wraps the error callback as an ApiError handler that forwards each error unchanged.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.melvebex.api.ApiError

internal class ScheduledChangePackError(private val error: (ApiError) -> Unit) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        error(it)
    }
}
