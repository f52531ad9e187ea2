/*
 * Passes the response's CancelPack data to onSuccess; a null data field means the callback is
 * skipped and nothing is reported.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.CancelPack
import com.melvebex.api.ApiResponse

internal class CancelPacksSuccessHandler(
    private val onSuccess: (CancelPack) -> Unit
) : (ApiResponse<CancelPack>) -> Unit {
    override fun invoke(response: ApiResponse<CancelPack>) {
        response.data?.let(onSuccess)
    }
}
