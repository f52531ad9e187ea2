package com.selbera.lcoapp.android.utils

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.base.exception.ValidationException
import java.util.Locale

/** Today as "dd-MM-yyyy". */
val currentDate: String
    get() = getCurrentDate()

/** A from/to date range: false when a date is missing or unreadable, throws when it runs backwards. */
fun dateValidation(fromDate: String, toDate: String): Boolean {
    val days = DatePattern.dateDiff(fromDate, toDate) ?: return false
    if (days < 0) throw ValidationException(R.string.invalid_date)
    return true
}

fun validation(fromDate: String, toDate: String) = dateValidation(fromDate, toDate)

/** Ten digits, or CanNumberException. */
fun checkValidMobile(mobile: String): Boolean {
    if (mobile.length != 10 || !mobile.all { it in '0'..'9' }) throw CanNumberException(R.string.valid_mobile)
    return true
}

/** Two decimals with a dot and no grouping, so the text reads back with toDouble(); null is 0.00. */
fun Double?.toCurrency(): String = String.format(Locale.ENGLISH, "%.2f", this ?: 0.0)

@JvmName("currencyOf")
fun toCurrency(value: Double?) = value.toCurrency()
