/*
 * Describes one payment row inside a PaymentReport, with each property bound by @SerializedName to
 * a lowercase JSON key such as paymentid or transactionid. Every field except amount is nullable.
 */
package com.selbera.lcoapp.android.model.paymentReport

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so callers can name only the fields they have; amount then starts
 * at 0.0 and the rest at null. How created becomes a Date depends on the Gson instance's date
 * settings.
 */
data class PaymentReportData(
        @SerializedName("paymentid")
        val paymentId: String? = null,

        @SerializedName("paymentno")
        val paymentNo: String? = null,

        @SerializedName("frcan")
        val frCan: String? = null,

        @SerializedName("frcode")
        val frCode: String? = null,

        @SerializedName("amount")
        val amount: Double = 0.0,

        @SerializedName("currency")
        val currency: String? = null,

        @SerializedName("lcoid")
        val lcoId: String? = null,

        @SerializedName("purpose")
        val purpose: String? = null,

        @SerializedName("bank")
        val bank: String? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("reason")
        val reason: String? = null,

        @SerializedName("transactionid")
        val transactionId: String? = null,

        @SerializedName("paymentmode")
        val paymentMode: String? = null,

        @SerializedName("paymenttype")
        val paymentType: String? = null,

        @SerializedName("created")
        val created: Date? = null,

        @SerializedName("comment")
        val comment: String? = null
)
