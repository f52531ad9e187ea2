/*
 * Holds an optional plan name and URL, mapped by Gson and Java-serializable.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChannelDetail constructor(
  @SerializedName("planname")
  val planName: String? = null,
  @SerializedName("url")
  val url: String? = null

) : Serializable
