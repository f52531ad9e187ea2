/*
 * Gson model of the JSON license reply, holding the base64 license in "body".
 */
package com.melvebex.player.exo.api

import com.google.gson.annotations.SerializedName

data class DrmLicense(
    @SerializedName("body")
    val body: String
)
