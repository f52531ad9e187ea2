/*
 * Holds the maintenance, header, image and content strings decoded by Gson from JSON; implementing
 * Serializable lets instances pass through Java serialization.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Maintenance(
    @SerializedName("maintenance")
    var maintenance: String?,
    @SerializedName("header")
    var header: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("content")
    var content: String?
) : Serializable
