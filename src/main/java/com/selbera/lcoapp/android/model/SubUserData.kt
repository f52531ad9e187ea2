/*
 * Gson fills a count string and a SubUser list; either stays null when absent.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class SubUserData(
    @SerializedName("count") var count: String? = null,
    @SerializedName("data")  var data: List<SubUser>? = null
)
