/*
 * Gson reads one tariff plan from JSON into this data class, mapping the server's lowercase keys
 * onto camel-case properties and giving most fields null, empty or zero defaults. It implements
 * Serializable so an instance can be written out with Java serialization.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * bbPrice is the only non-nullable price. tariffPeriod is Any?, so Gson fills it with whatever
 * shape arrives: a string, a Double for a number, or a map for an object.
 */
data class Tariff(
    @SerializedName("plancode")
    val planCode: String? = null,

    @SerializedName("planid")
    val planId: String? = "",

    @SerializedName("planmode")
    val planMode: String? = "",

    @SerializedName("planname")
    val planName: String? = "",

    @SerializedName("plantype")
    val planType: String? = null,

    @SerializedName("lcoprice")
    val lcoPrice: Double? = 0.0,


    @SerializedName("ncfprice")
    val ncfPrice: Double? = 0.0,

    @SerializedName("bbprice")
    val bbPrice: Double = 0.0,

    @SerializedName("tariffperiod")
    val tariffPeriod: Any?,

    @SerializedName("numchannels")
    val numChannels: String? = null,

    @SerializedName("tariffperiodtype")
    val tariffPeriodType: String? = "",

    @SerializedName("renewtill")
    val renewTill: String? = null
):Serializable
