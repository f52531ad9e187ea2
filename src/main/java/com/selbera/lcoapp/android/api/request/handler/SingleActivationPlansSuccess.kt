/*
 * Hands only the data field of a SubscriberPacks response to the success callback, and the
 * response's other fields are dropped.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiResponse

internal class SingleActivationPlansSuccess(private val success: (SubscriberPacks?) -> Unit) :
    (ApiResponse<SubscriberPacks>) -> Unit {
    override fun invoke(it: ApiResponse<SubscriberPacks>) {
        success(it.data)
    }
}
