/*
 * Holds one subscriber row of the report, with each field mapped by Gson from a snake_case JSON
 * key. Every field is a nullable String that defaults to null, so a key missing from the response
 * leaves its field null.
 */
package com.selbera.lcoapp.android.model.subscriberReport

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Gson can use to create rows.
 */
data class SubscriberReportData(
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("frcode")
    var frcode: String? = null,
    @SerializedName("lco_name")
    var lcoName: String? = null,
    @SerializedName("customer_can")
    var customerCan: String? = null,
    @SerializedName("stb_number")
    var stbNumber: String? = null,
    @SerializedName("stb_type")
    var stbType: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("base_pack")
    var basePack: String? = null,
    @SerializedName("validity")
    var validity: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("last_dc_date")
    var lastDcDate: String? =null,
    @SerializedName("firts_name")
    var firtsName: String? = null,
    @SerializedName("last_name")
    var lastName: String?= null,
    @SerializedName("mobile_no")
    var mobileNo: String?= null
)
