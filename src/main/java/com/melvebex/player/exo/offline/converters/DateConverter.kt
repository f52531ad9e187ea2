/*
 * Room type converter mapping Date to epoch milliseconds and back, passing null through both ways.
 */
package com.melvebex.player.exo.offline.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = if (value != null) Date(value) else null

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
