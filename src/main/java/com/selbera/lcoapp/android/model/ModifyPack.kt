/*
 * Carries one plan's name and new status, or an error text and code, and is parcelled as its own
 * JSON through JsonParcelable.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** Outcome of disconnecting or reconnecting one plan. */
data class ModifyPack(
    @SerializedName("planname")
    val planName: String? = null,
    @SerializedName("planstatus")
    val planStatus: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("errorcode")
    val errorCode: String? = null
) : JsonParcelable() {
    companion object {
        /**
         * Null fields are left out of that JSON and come back as their default, null.
         */
        @JvmField
        val CREATOR = Creator(ModifyPack::class.java)
    }
}
