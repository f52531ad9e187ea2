/*
 * Takes the data field, not list, of a SubscriberPacks response and passes it to a success
 * callback that accepts null.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiResponse

internal class SubscriberAutoRenewPacksSuccess(private val success: (SubscriberPacks?) -> Unit) :
    (ApiResponse<SubscriberPacks>) -> Unit {
    override fun invoke(it: ApiResponse<SubscriberPacks>) {
        success(it.data)
    }
}
