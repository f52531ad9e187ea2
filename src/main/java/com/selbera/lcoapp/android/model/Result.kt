package com.selbera.lcoapp.android.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.melvebex.api.deserializer.DateDeserializer
import java.util.Date

/** Outcome of one checkout line: success and validity, or an error code and reason. */
data class Result(
    @SerializedName("success")
    val success: String? = null,
    // Checkout lines are read with a plain Gson, so the field names its date parser itself.
    @JsonAdapter(DateDeserializer::class)
    @SerializedName("validity")
    val validity: Date? = null,
    @SerializedName("errorcode")
    val errorCode: String? = null,
    @SerializedName("error")
    val reason: String? = null
)
