/*
 * Gson-mapped permission title and checked flag, defaulting to empty and unchecked.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class SubUserPermissions(

    @SerializedName("title")
    var title: String = "",
    @SerializedName("isChecked")
    var isChecked: Boolean = false

)
