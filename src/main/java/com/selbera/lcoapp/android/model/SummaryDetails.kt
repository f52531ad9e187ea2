/*
 * Gathers the dashboard counts parsed from JSON: active, inactive and total subscribers, the stb
 * hdCount and sdCount, a list of renewal counts, and an Int map read from packagedata. Every field
 * defaults to null, so a key missing from the response reads as null, not zero.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** Subscriber, box and pack counts for the dashboard graphs. */
data class SummaryDetails(
    @SerializedName("subscriber")
    val subscriber: Subscriber? = null,
    @SerializedName("stb")
    val stb: Stb? = null,
    @SerializedName("renewal")
    val renewal: List<Renewal>? = null,
    @SerializedName("packagedata")
    val packageData: Map<String, Int>? = null
) : JsonParcelable() {

    data class Subscriber(
        @SerializedName("activecount")
        val activeCount: Int? = null,
        @SerializedName("inactivecount")
        val inactiveCount: Int? = null,
        @SerializedName("totalcountcustomer")
        val totalCountCustomer: Int? = null
    )

    data class Stb(
        @SerializedName("hdcount")
        val hdCount: Int? = null,
        @SerializedName("sdcount")
        val sdCount: Int? = null
    )

    data class Renewal(
        @SerializedName("renewalcount")
        val renewalCount: Int? = null
    )

    companion object {
        @JvmField
        val CREATOR = Creator(SummaryDetails::class.java)
    }
}
