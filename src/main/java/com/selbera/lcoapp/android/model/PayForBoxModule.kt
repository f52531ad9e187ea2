package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** A page of the pay-for-box report. */
data class PayForBoxModule(
    @SerializedName("data")
    val data: List<PayForBoxData>? = null
)
