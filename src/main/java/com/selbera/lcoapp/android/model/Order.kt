package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** The cart line a checkout result is about. */
data class Order(
    @SerializedName("enteredid")
    val enteredId: String? = null,
    @SerializedName("plandetails")
    val planDetails: PackDetails = PackDetails()
)
