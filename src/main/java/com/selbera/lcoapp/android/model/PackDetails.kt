/*
 * Describes one plan as the portal sends it, and turns its period fields into string resources for
 * display. It is Serializable rather than parcelled as JSON, and both lookups rely on the
 * companion's fixed tables.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import com.selbera.lcoapp.android.R
import java.io.Serializable

/** The plan a cart line or an order is for. */
data class PackDetails(
    @SerializedName("planid")
    val planId: String? = null,
    @SerializedName("plancode")
    val planCode: String? = null,
    @SerializedName("planname")
    val planName: String? = null,
    @SerializedName("plantype")
    val planType: String? = null,
    @SerializedName("tariffperiod")
    val tariffPeriod: String? = null,
    @SerializedName("tariffperiodtype")
    val tariffPeriodType: String? = null,
    @SerializedName("numchannels")
    val numchannels: String? = null,
    @SerializedName("lcoprice")
    val lcoPrice: Double? = null,
    @SerializedName("ncfprice")
    val ncfPrice: Double? = null,
    @SerializedName("bbprice")
    val bbPrice: Double? = null
) : Serializable {

    /** String resource naming the period type (day, month, ...). */
    val tariffPeriodTypeName: Int
        get() = PERIOD_TYPES[tariffPeriodType] ?: R.string.notAvailable

    /** String resource naming a period given in months. */
    val tariffPeriodName: Int
        get() = PERIODS.getOrNull((tariffPeriod?.toIntOrNull() ?: 0) - 1) ?: R.string.notAvailable

    /**
     * Private, so the tables are built once with the class and stay hidden from callers.
     */
    private companion object {
        /**
         * Keys are matched exactly, so a lowercase "m" or a null type falls back to notAvailable.
         */
        val PERIOD_TYPES = mapOf("D" to R.string.day, "M" to R.string.monthly, "W" to R.string.weekly, "Y" to R.string.yearly)
        /**
         * Index is months minus one: "3" gives index 2, quarterly; "12" gives year; "13", "0",
         * null or non-numeric text land outside the list and give notAvailable.
         */
        val PERIODS = listOf(R.string.month, R.string.two_month, R.string.quarterly, R.string.four_month,
            R.string.five_month, R.string.half_yearly, R.string.seven_month, R.string.eight_month,
            R.string.nine_month, R.string.ten_month, R.string.leven_month, R.string.year)
    }
}
