/*
 * Gson-mapped body holding one mutable id, sent under the JSON key lcoid.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class CancelPack(
        @SerializedName("lcoid")
        var lcoId: String
)
