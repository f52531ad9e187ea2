/*
 * Gson maps one eKYC report entry here. Every field is nullable and defaults to null, so keys
 * missing from the JSON leave that field null.
 */
package com.selbera.lcoapp.android.model.ekycreport

import com.google.gson.annotations.SerializedName
import java.util.Date

class EKycReportData(
    @SerializedName("idkycreport") val idKycReport: String? = null,
    @SerializedName("frcode") val frCode: String? = null,
    @SerializedName("customerid") val customerId: String? = null,
    @SerializedName("updatedon") val updatedOn: Date? = null,
    @SerializedName("created") val created: Date? = null,
    @SerializedName("documents") val documentList: List<EKycReportDocument>? = null
)
