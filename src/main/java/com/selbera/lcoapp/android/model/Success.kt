package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** Plain acknowledgement payload: a message (or file name) and a status. */
data class Success(
    @SerializedName("success")
    val success: String? = null,
    @SerializedName("status")
    val status: String? = null
)
