/*
 * Describes one promotional banner that Gson decodes from JSON, mapping lowercase keys to
 * camelCase properties.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is a nullable var defaulting to null, so absent keys stay null; weight and created
 * arrive as strings.
 */
data class Banners(
    @SerializedName("promoadsid")
    var promoAdsId:String?=null,
    @SerializedName("filename")
    var fileName:String?=null,
    @SerializedName("adtype")
    var adType:String?=null,
    @SerializedName("weight")
    var weight:String?=null,
    @SerializedName("adstatus")
    var adStatus:String?=null,
    @SerializedName("created")
    var created:String?=null,
    @SerializedName("url")
    var url:String?=null
)
