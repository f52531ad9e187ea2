/*
 * Holds one alert as read from JSON by Gson, with each lowercase JSON key mapped to a field
 * through @SerializedName.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. weight and clicked are kept as strings, and created is read into a Date using the date
 * format of the Gson instance.
 */
data class AlertData(
    @SerializedName("idalert")
    var idAlert: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("weight")
    var weight: String? = null,

    @SerializedName("created")
    var created: Date? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("messagetype")
    var messageType: String? = null,

    @SerializedName("redirecturl")
    var redirectUrl: String? = null,

    @SerializedName("alerttype")
    var alertType: String? = null,

    @SerializedName("iconimage")
    var iconImage: String? = null,

    @SerializedName("clicked")
    var clicked: String? = null,

    @SerializedName("imageurl")
    var imageUrl: String? = null
) : Serializable
