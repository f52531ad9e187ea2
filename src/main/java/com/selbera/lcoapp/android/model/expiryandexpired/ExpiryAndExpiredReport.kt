/*
 * Gson maps a total count and an optional list of expiry report rows into this wrapper.
 */
package com.selbera.lcoapp.android.model.expiryandexpired

import com.google.gson.annotations.SerializedName

class ExpiryAndExpiredReport (
    @SerializedName("count") val count: Int,
    @SerializedName("data") val data: List<ExpiryAndExpiredReportData>? = null
)
