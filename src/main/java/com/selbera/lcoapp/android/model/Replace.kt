package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** Answer to a box or card replacement request. */
data class Replace(
    @SerializedName("status")
    val status: String? = null
)
