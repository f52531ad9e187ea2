/*
 * Holds one customer plan decoded by Gson from JSON, each property read from its SerializedName
 * key and planlist decoded into Packs.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so absent keys leave nulls or 0.0 prices.
 */
data class CustomerService(
    @SerializedName("planname")
    val planName: String? = null,
    @SerializedName("plancode")
    val planCode: String? = null,
    @SerializedName("validity")
    val validity: Date? = null,
    @SerializedName("plantype")
    val planType: String? = null,
    @SerializedName("lcoprice")
    val lcoPrice: Double = 0.0,
    @SerializedName("ncfprice")
    val ncfPrice: Double = 0.0,
    @SerializedName("bbprice")
    val bbPrice: Double = 0.0,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("channelcount")
    val channels: String? = null,
    @SerializedName("planlist")
    val packList: List<Packs>? = null
)
