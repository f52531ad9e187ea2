/*
 * On success, extracts data from the SubscriberPacks response and forwards it, even when null, to
 * the success callback.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiResponse

internal class ScheduledChangePackSuccess(private val success: (SubscriberPacks?) -> Unit) :
    (ApiResponse<SubscriberPacks>) -> Unit {
    override fun invoke(it: ApiResponse<SubscriberPacks>) {
        success(it.data)
    }
}
