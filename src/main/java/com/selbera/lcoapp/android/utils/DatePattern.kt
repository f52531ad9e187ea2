package com.selbera.lcoapp.android.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

/** Day counts and relative times for validity dates, report ranges and notifications. */
object DatePattern {

    const val DATE_FORMAT = "dd-MM-yyyy"
    private const val DAY = 24 * 60 * 60 * 1000.0

    /** Whole calendar days from today to the validity date: 0 when it ends today, negative once expired. */
    fun calculateDateDiff(validity: Date?): Long =
        validity?.let { days(startOfDay(Date()), startOfDay(it)) } ?: 0L

    /** Days from one "dd-MM-yyyy" date to another, or null when either does not parse. */
    fun dateDiff(from: String, to: String): Long? {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).apply { isLenient = false }
        return try {
            days(format.parse(from)!!, format.parse(to)!!)
        } catch (e: ParseException) {
            null
        }
    }

    /** How long ago a date was, e.g. "5 minutes ago", "3 hours ago", "2 days ago". */
    fun diffHours(created: Date?): String {
        val seconds = (System.currentTimeMillis() - (created?.time ?: 0L)) / 1000
        val (count, unit) = when {
            seconds < 60 -> return "just now"
            seconds < 3600 -> seconds / 60 to "minute"
            seconds < 86400 -> seconds / 3600 to "hour"
            seconds < 30 * 86400L -> seconds / 86400 to "day"
            seconds < 365 * 86400L -> seconds / (30 * 86400L) to "month"
            else -> seconds / (365 * 86400L) to "year"
        }
        return "$count ${if (count == 1L) unit else unit + "s"} ago"
    }

    private fun days(from: Date, to: Date) = ((to.time - from.time) / DAY).roundToLong()

    private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
