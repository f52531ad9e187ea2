/*
 * Hands response.list of Packs to onSuccess for every response; the data field is not read, and an
 * empty list still triggers onSuccess.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiResponse

internal class GetAddPlansSuccessHandler(
        private val onSuccess: (List<Packs>) -> Unit
) : (ApiResponse<Packs>) -> Unit {
    override fun invoke(response: ApiResponse<Packs>) {
        onSuccess(response.list)
    }
}
