package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** One invoice of a subscriber; the amount comes as text such as "Rs.212.40". */
data class CustomerBills(
    @SerializedName("invoiceid")
    val invoiceId: String? = null,
    @SerializedName("billdate")
    val billDate: String? = null,
    @SerializedName("invoiceamount")
    val invoiceAmount: String? = null
)
