/*
 * Groups the dashboard's expiry figures from JSON: the DUE integer plus separate count and amount
 * totals for today, tomorrow and already expired.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

class DashBoardExpiryDetails(
    @SerializedName("DUE")
    val dUE: Int,
    @SerializedName("expiringtoday")
    val expiringToday: DashboardExpiryData? = null,
    @SerializedName("expiringtomorrow")
    val expiringTomorrow: DashboardExpiryData? = null,
    @SerializedName("expired")
    val expired: DashboardExpiryData? = null
)
