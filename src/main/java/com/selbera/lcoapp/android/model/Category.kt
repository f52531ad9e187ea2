/*
 * Models a category tree for Gson where each Category nests children in subcategory and a deeper
 * level in subsubcategory, both reusing Category. Both lists default to empty, and every scalar
 * field is nullable and mutable.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class Category(
        @SerializedName("idcategory")
        var idCategory:String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("categoryorigin")
        var categoryOrigin: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("subcategory")
        var subCategory: List<Category> = arrayListOf(),
        @SerializedName("subsubcategory")
        var subSubCategory: List<Category> = arrayListOf()
)
