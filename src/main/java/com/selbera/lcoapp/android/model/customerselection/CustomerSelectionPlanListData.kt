/*
 * Describes one offer plan that Gson reads from JSON, mapping lowercase keys like idofferplan and
 * ncfprice to camelCase properties. Prices are doubles and channelCount is an int, all defaulting
 * to zero, while text fields default to null; channellist arrives as one string, not an array.
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use.
 * Implementing Serializable lets an instance pass through Java serialization.
 */
package com.selbera.lcoapp.android.model.customerselection

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerSelectionPlanListData(

    @SerializedName("idofferplan")
    var offerPlanId: String? = null,

    @SerializedName("planname")
    var planName: String? = null,

    @SerializedName("plancategory")
    var planCategory: String? = null,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("plancode")
    var planCode: String? = null,

    @SerializedName("owner")
    var owner: String? = null,

    @SerializedName("genre")
    var genre: String? = null,

    @SerializedName("region")
    var region: String? = null,

    @SerializedName("channelcount")
    var channelCount: Int = 0,

    @SerializedName("channellist")
    var channelList: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("ncfprice")
    var ncfPrice: Double = 0.0,

    @SerializedName("bbprice")
    var bbPrice: Double = 0.0

) : Serializable
