/*
 * Holds one row of an expiry and expired report as Gson maps it from JSON. Every field is a
 * nullable String that defaults to null, and the data class derives equals, hashCode and copy from
 * all sixteen of them.
 */
package com.selbera.lcoapp.android.model.expiryandexpired

import com.google.gson.annotations.SerializedName

data class ExpiryAndExpiredReportData(
    @SerializedName("frcode") val frCode: String? = null,
    @SerializedName("can") val can: String? = null,
    @SerializedName("customername") val customerName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("headend") val headEnd: String? = null,
    @SerializedName("stb") val stb: String? = null,
    @SerializedName("smc") val smc: String? = null,
    @SerializedName("plancode") val planCode: String? = null,
    @SerializedName("planname") val planName: String? = null,
    @SerializedName("startdate") val startDate: String? = null,
    @SerializedName("expirydate") val expiryDate: String? = null,
    @SerializedName("homephone") val homePhone: String? = null,
    @SerializedName("workphone") val workPhone: String? = null,
    @SerializedName("mobilephone") val mobilePhone: String? = null,
    @SerializedName("tariffperiod") val tariffPeriod: String? = null
)
