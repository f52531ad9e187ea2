package com.selbera.lcoapp.android.db

import androidx.room.TypeConverter

import java.util.Date

/** To convert a timestamp as long data in the device into Date format
 */
class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // Stored as epoch milliseconds; null maps to null in both directions.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
