/*
 * Reads the list field of a Packs response, not data, and hands that list to a success callback
 * that accepts null.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiResponse

internal class ScheduleBasePlansSuccess(private val success: (List<Packs>?) -> Unit) :
    (ApiResponse<Packs>) -> Unit {
    override fun invoke(it: ApiResponse<Packs>) {
        success(it.list)
    }
}
