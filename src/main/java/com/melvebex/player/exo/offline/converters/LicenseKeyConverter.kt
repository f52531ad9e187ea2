/*
 * Room type converter storing byte arrays as Base64 text with Android's DEFAULT flags and decoding
 * them back.
 */
package com.melvebex.player.exo.offline.converters

import android.util.Base64
import androidx.room.TypeConverter

class LicenseKeyConverter{
    @TypeConverter
    fun fromString(value: String): ByteArray  = Base64.decode(value, Base64.DEFAULT)
    @TypeConverter
    fun toString(array: ByteArray): String = Base64.encodeToString(array, Base64.DEFAULT)
}
