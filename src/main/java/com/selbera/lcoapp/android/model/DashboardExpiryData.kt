/*
 * Carries one count with its amount, decoded by Gson from JSON.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

class DashboardExpiryData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("amount")
    val amount: Double = 0.0
)
