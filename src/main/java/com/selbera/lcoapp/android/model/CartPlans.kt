/*
 * Groups Cart entries under the key cartplans, optionally tagged with an entered id, for Gson.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class CartPlans(
        @SerializedName("enteredid")
        var enteredId: String? = null,
        @SerializedName("cartplans")
        var listofCartPlans: List<Cart>
)
