/*
 * Holds a record of stb and smc numbers and item codes, with an entity id, customer can and
 * description, each bound by Gson's SerializedName to a lowercase JSON key.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are non-null Strings without defaults, so Kotlin code building one must
 * pass every value.
 */
data class StbDetails(

        @SerializedName("castype")
        var casType:String,

        @SerializedName("stbno")
        var stbNo:String,

        @SerializedName("stbitemcode")
        var stbItemCode: String,

        @SerializedName("entityid")
        var entityId:String,

        @SerializedName("customercan")
        var customerCan:String,

        @SerializedName("description")
        var description:String,

        @SerializedName("smcno")
        var smcNo:String,

        @SerializedName("smcitemcode")
        var smcItemCode: String

)
