/*
 * Room type converters that store PackDetails objects and string lists as Gson JSON text in one
 * column, and rebuild them when a row is read.
 */
package com.selbera.lcoapp.android.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.selbera.lcoapp.android.model.PackDetails

/**
 * Different type converters
 * */
class Converters {

    @TypeConverter
    fun fromPlanDetail(value: String?): PackDetails? {
        return Gson().fromJson(value, PackDetails::class.java)
    }

    @TypeConverter
    fun toPlanDetail(packDetails: PackDetails?): String {
        return Gson().toJson(packDetails)
    }

    @TypeConverter
    fun fromListPermission(value: String?): List<String>? {
        // The "null" text check handles lists that toListPermission saved as null. Both that case
        // and a null column read back as an empty list, not null: null → "null" → [].
        return if (value != null && value != "null") Gson().fromJson(value, Array<String>::class.java).toList()
        else mutableListOf()
    }

    @TypeConverter
    fun toListPermission(listPermission: List<String?>?): String? {
        return Gson().toJson(listPermission)
    }

}
