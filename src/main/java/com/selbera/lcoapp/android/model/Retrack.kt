package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** Answer to a box retrack request. */
data class Retrack(
    @SerializedName("status")
    val status: String? = null
)
