/*
 * Unwraps a SubscriberPacks response and passes its data field, not list, to a success callback
 * that accepts null.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiResponse

internal class ChangeValiditySuccess(private val success: (SubscriberPacks?) -> Unit) :
    (ApiResponse<SubscriberPacks>) -> Unit {
    override fun invoke(it: ApiResponse<SubscriberPacks>) {
        success(it.data)
    }
}
