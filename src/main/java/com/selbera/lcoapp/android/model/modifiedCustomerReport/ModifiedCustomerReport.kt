package com.selbera.lcoapp.android.model.modifiedCustomerReport

import com.google.gson.annotations.SerializedName

/** A page of the modified-customer report. */
data class ModifiedCustomerReport(
    @SerializedName("data")
    val data: List<ModifiedCustomerData>? = null
)
