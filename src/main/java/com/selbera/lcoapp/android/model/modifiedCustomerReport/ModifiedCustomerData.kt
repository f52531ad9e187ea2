package com.selbera.lcoapp.android.model.modifiedCustomerReport

import com.google.gson.annotations.SerializedName
import java.util.Date

/** One profile change request; profileData is the changed fields as JSON text. */
data class ModifiedCustomerData(
    @SerializedName("customerid")
    val customerId: String? = null,
    @SerializedName("frcode")
    val frCode: String? = null,
    @SerializedName("updatestatus")
    val updateStatus: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("profiledata")
    val profileData: String? = null,
    @SerializedName("createdist")
    val createdIST: Date? = null
)
