/*
 * Passes each incoming ApiError through, unchanged, to the error callback it was built with.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.melvebex.api.ApiError

internal class ScheduleBasePlansError(private val error: (ApiError) -> Unit) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        error(it)
    }
}
