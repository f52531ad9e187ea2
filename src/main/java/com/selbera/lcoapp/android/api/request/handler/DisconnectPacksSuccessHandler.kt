/*
 * Passes response.list to onSuccess for every response, ignoring data, so onSuccess runs even when
 * the list is empty.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.ModifyPack
import com.melvebex.api.ApiResponse

internal class DisconnectPacksSuccessHandler(
        private val onSuccess: (List<ModifyPack>) -> Unit
) : (ApiResponse<ModifyPack>) -> Unit {
    override fun invoke(response: ApiResponse<ModifyPack>) {
        onSuccess(response.list)
    }
}
