/*
 * Describes one activation report row as Gson deserializes it, with each property bound to a
 * lowercase JSON key through SerializedName. Every property has a default, so a missing key leaves
 * null for strings and dates and zero for numeric fields.
 */
package com.selbera.lcoapp.android.model.activationreport

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson apply these defaults when a key is absent. The two Date fields are read with the
 * date format of the Gson instance that parses this class.
 */
data class ActivationReportData(
    @SerializedName("activationid") val activationId : String? = null,
    @SerializedName("paymentno") val paymentNo : Int = 0,
    @SerializedName("planid") val planId : String? = null,
    @SerializedName("paymentid") val paymentId : Int = 0,
    @SerializedName("subscriberid") val subscriberId : String? = null,
    @SerializedName("status") val status : String? = null,
    @SerializedName("lcoid") val lcoId : String? = null,
    @SerializedName("entitytype") val entityType : String? = null,
    @SerializedName("validity") val validity : Date? = null,
    @SerializedName("planname") val planName : String? = null,
    @SerializedName("plantype") val planType : String? = null,
    @SerializedName("plancode") val planCode : String? = null,
    @SerializedName("errorcode") val errorCode : String? = null,
    @SerializedName("created") val created : Date? = null,
    @SerializedName("tariffperiod") val tariffPeriod : Int = 0,
    @SerializedName("actlcoprice") val actlcoPrice : Double = 0.0,
    @SerializedName("actmrptariff") val actmrpTariff : Double = 0.0,
    @SerializedName("activationtype") val activationType : String? = null,
    @SerializedName("setjvno") val setjvNo : Int = 0,
    @SerializedName("revjvno") val revjvNo : String? = null,
    @SerializedName("customerid") val customerId : String? = null,
    @SerializedName("packname") val packName : String? = null,
    @SerializedName("username") val userName : String? = null,
    @SerializedName("frcode") val frCode : String? = null
)
