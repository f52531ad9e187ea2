package com.selbera.lcoapp.android.model.stbReplacement

import com.google.gson.annotations.SerializedName

/**
 * Class representing the STB replacement report response.
 * Contains count of replacements and list of replacement data.
 */
class StbReplacementReport(
    /** Total count of replacements */
    @SerializedName("count")
    val count: Int,
    
    /** List of STB replacement details */
    @SerializedName("data")
    val data: List<StbReplacementData>? = null
)
