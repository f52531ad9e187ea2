/*
 * Gson maps a total count and an optional list of eKYC report entries into this wrapper.
 */
package com.selbera.lcoapp.android.model.ekycreport

import com.google.gson.annotations.SerializedName

data class EKycReport(
    @SerializedName("count") val count: Int,
    @SerializedName("data") val data: List<EKycReportData>? = null
)
