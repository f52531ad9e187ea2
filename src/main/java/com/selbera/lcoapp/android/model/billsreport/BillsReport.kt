/*
 * Holds one bills-report record that Gson fills from JSON, mapping lowercase keys such as
 * prepaidname onto properties; every value, prepaid and postpaid included, is a nullable string.
 */
package com.selbera.lcoapp.android.model.billsreport

import com.google.gson.annotations.SerializedName

data class BillsReport(

    @SerializedName("frcode")
    val frCode: String? = null,

    @SerializedName("prepaidname")
    val prepaidName: String? = null,

    @SerializedName("postpaidname")
    val postpaidName: String? = null,

    @SerializedName("prepaid")
    val prepaid: String? = null,

    @SerializedName("postpaid")
    val postpaid: String? = null,
    @SerializedName("name")
    val name: String? = null
)
