/*
 * Delivers a ModifyPack response to the success callback as a list.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.ModifyPack
import com.melvebex.api.ApiResponse

class ReconnectPacksSuccess(private val success: (List<ModifyPack>) -> Unit) :
    (ApiResponse<ModifyPack>) -> Unit {
    override fun invoke(response: ApiResponse<ModifyPack>) {
        // Passes the list field rather than data, so the callback receives every returned item.
        success(response.list)
    }
}
