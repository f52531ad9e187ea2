/*
 * Describes one plan entry read and written as JSON through Gson; only planId must be given to the
 * Kotlin constructor, and every other field defaults to null.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A non-null packDetails makes Java serialization of a Cart fail unless PackDetails is itself
 * Serializable.
 */
data class Cart constructor(
  @SerializedName("planid")
  val planId: String,
  @SerializedName("customerid")
  val customerId: String? = null,
  @SerializedName("enteredid")
  val enteredid: String? = null,
  @SerializedName("plandetails")
  val packDetails: PackDetails? = null,
  @SerializedName("plantype")
  val planType: String? = null,
  @SerializedName("type")
  val type: String? = null,
  @SerializedName("smcserialno")
  val smcSerialNo: String? = null,
  @SerializedName("stbserialno")
  val stbSerialNo: String? = null,
) : Serializable
