/*
 * Binds a box type's class id, ledger id and string price from Gson-named JSON keys.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class BoxTypes(
    @SerializedName("idboxtypeclass")
    val idBoxTypeClass: String,
    @SerializedName("ledgerid")
    val ledgerId: String,
    @SerializedName("price")
    val price: String
)
