/*
 * Passes the list field of a Packs response to the success callback, which accepts a null list.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiResponse

internal class SingleOneDigitalPlanSuccess(private val success: (List<Packs>?) -> Unit) :
    (ApiResponse<Packs>) -> Unit {
    override fun invoke(it: ApiResponse<Packs>) {
        success(it.list)
    }
}
