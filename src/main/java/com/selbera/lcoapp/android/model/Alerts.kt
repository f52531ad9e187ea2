/*
 * Wraps a list of alerts; count arrives as a string.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class Alerts(
    @SerializedName("count")
    var count: String? = null,

    @SerializedName("data")
    var data: List<AlertData>? = null
)
