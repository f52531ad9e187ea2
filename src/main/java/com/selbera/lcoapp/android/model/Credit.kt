/*
 * Holds the dashboard's wallet totals: a numeric total plus paid, pending and failed text figures
 * for four periods. It is parcelled as JSON through JsonParcelable, so Period needs no parcel
 * code.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** Wallet credit (or revenue) totals for the dashboard, per period. */
data class Credit(
    @SerializedName("total")
    val total: Double? = null,
    @SerializedName("day")
    val day: Period? = null,
    @SerializedName("oneweek")
    val oneWeek: Period? = null,
    @SerializedName("twoweek")
    val twoWeek: Period? = null,
    @SerializedName("month")
    val month: Period? = null
) : JsonParcelable() {

    data class Period(
        @SerializedName("paid")
        val paid: String? = null,
        @SerializedName("pending")
        val pending: String? = null,
        @SerializedName("failed")
        val failed: String? = null
    )

    companion object {
        @JvmField
        val CREATOR = Creator(Credit::class.java)
    }
}
