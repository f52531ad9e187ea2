/*
 * Wraps a JSON reply that Gson maps into a count and a list of plan entries.
 */
package com.selbera.lcoapp.android.model.customerselection

import com.google.gson.annotations.SerializedName

data class CustomerSelectionPlanList(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: List<CustomerSelectionPlanListData>

)
