/*
 * Favourite record mapped by Firebase snapshots and Gson, with keys named by SerializedName.
 * Because every field has a default, Kotlin generates the no-argument constructor that Firebase
 * getValue needs. Unknown keys in a snapshot are ignored instead of failing the mapping.
 */
package com.selbera.lcoapp.android.firebase

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.gson.annotations.SerializedName

/**
 * Firebase favourite Data Object
 * */
@IgnoreExtraProperties
data class FavFireContent(
    @SerializedName("date")
    var date: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("type")
    var type: String? = "",

    @SerializedName("language")
    var language: String? = "",

    @SerializedName("like")
    var like: Boolean? = false
) {

    @Exclude
    fun toMap(): Map<String, Any?> {
        // Null fields are left out of the map. For example, with title = null and the other four
        // fields set, the map has four entries and no "title" key.
        val result = HashMap<String, Any?>()
        if (date != null) {
            result["date"] = date
        }
        if (title != null) {
            result["title"] = title
        }
        if (type != null) {
            result["type"] = type
        }
        if (language != null) {
            result["language"] = language
        }
        if (like != null) {
            result["like"] = like
        }
        return result
    }

    /**
     * A date-time pattern with a 24-hour clock. The date field is plain text, and this class never
     * checks it against the pattern.
     */
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
