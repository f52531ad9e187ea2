package com.selbera.lcoapp.android.model.refundreport

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the refund report response.
 * Contains count of refunds and list of refund data.
 */
data class RefundReport(
    /** Total count of refunds */
    @SerializedName("count")
    val count: Int,
    
    /** List of refund details */
    @SerializedName("data")
    val data: List<RefundReportData>? = null
)
