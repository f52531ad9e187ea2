/*
 * Holds one auto-renew response record that Gson decodes, binding each property to its lowercase
 * JSON key through @SerializedName rather than its Kotlin name.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, so there is no no-arg constructor; Gson then builds
 * the object without running the constructor, and a key missing from the JSON leaves its field
 * null despite the type. customerTag and packList are typed Any, so Gson fills them with generic
 * maps, lists, strings or Doubles.
 */
data class AutoRenew(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("channelcount")
    val channelCount: Int,
    @SerializedName("customertag")
    val customerTag: Any,
    @SerializedName("customertype")
    val customerType: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("frcan")
    val frCan: Int,
    @SerializedName("frcode")
    val frCode: String,
    @SerializedName("hardwaretype")
    val hardwareType: String,
    @SerializedName("hdcustomer")
    val hdCustomer: String,
    @SerializedName("mobile")
    val mobile: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("nonrenewable")
    val nonRenewable: Boolean,
    @SerializedName("planlist")
    val packList: Any,
    @SerializedName("region")
    val region: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subscriberid")
    val subscriberId: String,
    @SerializedName("success")
    val success: String,
    @SerializedName("successcount")
    val successCount: Int,
    @SerializedName("failurecount")
    val failureCount: Int
)
