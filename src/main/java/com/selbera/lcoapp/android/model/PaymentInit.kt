package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** What the portal answers when a payment starts: which gateway to open and with what. */
data class PaymentInit(
    @SerializedName("gatewaytype")
    val gatewayType: String? = null,
    @SerializedName("accesskey")
    val accessKey: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("orderid")
    val orderId: String? = null,
    @SerializedName("mid")
    val mid: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("callbackurl")
    val callbackUrl: String? = null
)
