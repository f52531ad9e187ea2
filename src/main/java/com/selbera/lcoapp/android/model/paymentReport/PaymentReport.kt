/*
 * Holds a Gson-mapped payment report: an integer count plus an optional, nullable list of payment
 * rows.
 */
package com.selbera.lcoapp.android.model.paymentReport

import com.google.gson.annotations.SerializedName

data class PaymentReport(
        @SerializedName("count")
        val count: Int,

        @SerializedName("data")
        val data: List<PaymentReportData>? = null
)
