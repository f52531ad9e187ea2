/*
 * Holds a customer account's set-top box, smart card and hardware plan details, which Gson maps
 * from lowercase JSON keys.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/**
 * Only accountNo is required; the other fields are nullable and default to "NA" when omitted in a
 * Kotlin constructor call.
 */
data class CustomerHardwareDetails(
    @SerializedName("accountno")
    val accountNo: Int,
    @SerializedName("stbitemcode")
    val stbitemCode :String ?="NA",
    @SerializedName("stbserialno")
    val stbserialNo :String ?="NA",
    @SerializedName("hwplancode")
    val hwplanCode :String ?="NA",
    @SerializedName("hwplandesc")
    val hwplanDesc :String ?="NA",
    @SerializedName("smcserialno")
    val smcserialNo : String ?="NA",
    @SerializedName("smcitemcode")
    val smcitemCode : String ?="NA"
)
