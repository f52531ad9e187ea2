/*
 * Holds one plan's name, status and reason as read from JSON. PlanStatus is another name for the
 * same type, and CREATOR is built from its class.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** Per-plan outcome inside SubscribePack.success. */
data class Succes(
    @SerializedName("planname")
    val planName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("reason")
    val reason: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = Creator(Succes::class.java)
    }
}

typealias PlanStatus = Succes
