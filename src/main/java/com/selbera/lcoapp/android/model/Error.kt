/*
 * Holds a JSON error response; in this package, Error means this class, not kotlin.Error.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("error")
    val error: String,
    @SerializedName("errorcode")
    val errorCode: Int,
    @SerializedName("status")
    val status: String
)
