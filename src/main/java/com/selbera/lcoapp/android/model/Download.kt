/*
 * Describes one downloadable file decoded by Gson from JSON; every field is nullable and defaults
 * to null. Only url, thumbnail and category are var, so code can rewrite them after parsing while
 * the other fields stay fixed.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class Download(
    @SerializedName("iddownloadablefiles")
    val idDownloadableFiles: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("filename")
    val fileName: String? = null,
    @SerializedName("purpose")
    val purpose: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("categoryid")
    val categoryId: String? = null
)
