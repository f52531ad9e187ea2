/*
 * Converts dates to and from strings with one shared SimpleDateFormat whose pattern is replaced on
 * every call. The time zone set at construction stays in place across those pattern changes.
 */
package com.melvebex.core.formatter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Class for handling date formatter
 * @param timeZoneId time zone id used for date formatter
 *
 */
class DateFormatter(timeZoneId: String? = null): Formatter {

    private var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    init {
        timeZoneId?.let{
            sdf.timeZone = TimeZone.getTimeZone(it)
        }
    }

    override fun format(date: Date?, pattern: String): String {
        // The pattern is reapplied here because the shared formatter keeps whatever pattern the
        // previous call set.
        sdf.applyPattern(pattern)
        return try {
            sdf.format(date)
        } catch (e: NullPointerException) {
            ""
        }
    }

    override fun format(date: String, pattern: String): Date? {
        sdf.applyPattern(pattern)
        return try {
            sdf.parse(date)
        } catch (e: ParseException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Parses with fromPattern, then formats with toPattern. An unparseable input reaches the Date
     * overload as null, and its NullPointerException catch returns an empty string.
     */
    override fun format(date: String, fromPattern: String, toPattern: String):String{
        return this.format(this.format(date, fromPattern),toPattern)
    }

    companion object {
        const val TAG = "DateFormatter"
    }
}
