package com.selbera.lcoapp.android.model.refundreport

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Data class representing an individual refund record.
 * Contains details about refund commission, amount, and customer information.
 */
data class RefundReportData(
    /** Commission ID */
    @SerializedName("commisionid")
    val commissionId: Int,
    
    /** FR Code */
    @SerializedName("frcode")
    val frCode: String? = null,
    
    /** Refund amount */
    @SerializedName("amount")
    val amount: Double = 0.0,
    
    /** Commission type */
    @SerializedName("commisiontype")
    val commissionType: String? = null,
    
    /** Customer CAN */
    @SerializedName("customercan")
    val customerCan: String? = null,
    
    /** Currency */
    @SerializedName("currency")
    val currency: String? = null,
    
    /** Payment ID */
    @SerializedName("paymentid")
    val paymentId: String? = null,
    
    /** Date when refund was created */
    @SerializedName("created")
    val created: Date? = null
)
