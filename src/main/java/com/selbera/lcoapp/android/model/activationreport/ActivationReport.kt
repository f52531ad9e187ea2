/*
 * Gson-mapped response holding a count and an optional list of activation report rows.
 */
package com.selbera.lcoapp.android.model.activationreport

import com.google.gson.annotations.SerializedName

data class ActivationReport(
    @SerializedName("count") val count : Int,
    @SerializedName("data") val data : List<ActivationReportData>? = null
)
