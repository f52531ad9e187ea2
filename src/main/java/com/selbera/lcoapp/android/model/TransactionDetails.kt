/*
 * Holds one payment transaction from JSON: the amount, the ids and status, and the gateway, type
 * and mode.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * paymentNo is a plain Int with no default. created is a java.util.Date, so the Gson instance must
 * be able to parse the server's date text.
 */
class TransactionDetails(

    @SerializedName("paymentid")
    val paymentId: String?=null,

    @SerializedName("amount")
    val amount: Double=0.0,

    @SerializedName("transactionid")
    val transactionId: String?=null,

    @SerializedName("status")
    val status: String?=null,

    @SerializedName("paymentno")
    val paymentNo: Int,

    @SerializedName("gwprovider")
    val gwProvider: String?=null,

    @SerializedName("paymenttype")
    val paymentType: String?=null,

    @SerializedName("paymentmode")
    val paymentMode: String?=null,

    @SerializedName("created")
    val created: Date?=null
)
