/*
 * Wraps a report response parsed by Gson: an optional count string next to a nullable list of
 * subscriber rows.
 */
package com.selbera.lcoapp.android.model.subscriberReport

import com.google.gson.annotations.SerializedName

data class SubscriberReport(
    @SerializedName("")
    val count: String?,
    @SerializedName("data")
    val data: List<SubscriberReportData>?
)
