package com.melvebex.core.formatter

import java.util.Date

// Formats dates to text and parses them back
interface Formatter {
    fun format(date: Date?, pattern: String): String
    fun format(date: String, pattern: String): Date?
    fun format(date: String, fromPattern: String, toPattern: String): String
}
