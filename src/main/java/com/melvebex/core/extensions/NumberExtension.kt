package com.melvebex.core.extensions

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * A simple way to convert [String] to [Int]
 * @return the parsed value, or 0 if the string is null or not a number
 */
fun String?.int() = try {
    // The !! turns a null receiver into NullPointerException, so null, "", "3.5" and out-of-range
    // "99999999999" all yield 0.
    this!!.toInt()
} catch (e: NumberFormatException) {
    0
} catch (e: NullPointerException) {
    0
}

/**
 * A simple way to convert [String] to [Float]
 * @return the parsed value, or 0 if the string is null or not a number
 */
fun String?.float() = try {
    // Same fallback: null or unparseable text yields 0.0f, while "1e3" parses to 1000.0.
    this!!.toFloat()
} catch (e: NumberFormatException) {
    0.0f
} catch (e: NullPointerException) {
    0.0f
}

/**
 * A simple way to convert [String] to [Double]
 * @return the parsed value, or 0 if the string is null or not a number
 */
fun String?.double() = try {
    this!!.toDouble()
} catch (e: NumberFormatException) {
    0.0
} catch (e: NullPointerException) {
    0.0
}

/**
 * A simple way to convert [String] to [Long]
 * @return the parsed value, or 0 if the string is null or not a number
 */
fun String?.long() = try {
    this!!.toLong()
} catch (e: NumberFormatException) {
    0L
} catch (e: NullPointerException) {
    0L
}

/**
 * A simple way to format a number
 * @param pattern
 * @param roundingMode
 * @return The formatted number
 */
fun Double?.format(pattern:String = "0.##", roundingMode: RoundingMode? = null): String {
    if(this == null) return "0"

    // DecimalFormat uses the default locale's symbols; "0.##" gives 3.14159 → "3.14" and 2.0 →
    // "2".
    val decimalFormat = DecimalFormat(pattern)

    // Without a mode, DecimalFormat keeps its default HALF_EVEN rounding.
    roundingMode?.let { mode ->
        decimalFormat.roundingMode = mode
    }

    return decimalFormat.format(this)
}

/**
 * A simple way to format a number
 * @param pattern
 * @param roundingMode
 * @return The formatted number
 */
fun Float?.format(pattern:String = "0.##", roundingMode: RoundingMode? = null): String {
    if(this == null) return "0"

    val decimalFormat = DecimalFormat(pattern)

    roundingMode?.let { mode ->
        decimalFormat.roundingMode = mode
    }

    return decimalFormat.format(this)
}
