package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/** One set-top-box purchase in the pay-for-box report. */
data class PayForBoxData(
    @SerializedName("payboxid")
    val payBoxId: String? = null,
    @SerializedName("boxtype")
    val boxType: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("comments")
    val comments: String? = null,
    @SerializedName("gateway")
    val gateWay: String? = null,
    @SerializedName("boxprice")
    val boxPrice: Double? = null,
    @SerializedName("totalprice")
    val totalPrice: Double? = null,
    @SerializedName("created")
    val created: Date? = null
)
