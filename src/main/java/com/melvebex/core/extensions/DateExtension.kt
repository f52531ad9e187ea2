package com.melvebex.core.extensions

import com.melvebex.core.formatter.DateFormatter
import java.util.Date

/** This date in [pattern]; "" for null. */
fun Date?.format(pattern: String): String = DateFormatter().format(this, pattern)

/** This text parsed with [pattern]; null for null or text that does not match. */
fun String?.format(pattern: String): Date? = this?.let { DateFormatter().format(it, pattern) }

@JvmName("formatDate")
fun format(date: Date?, pattern: String): String = date.format(pattern)

@JvmName("parseDate")
fun format(date: String?, pattern: String): Date? = date.format(pattern)
