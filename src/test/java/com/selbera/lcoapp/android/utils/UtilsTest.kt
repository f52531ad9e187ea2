/*
 * Pins the date and currency helpers: calendar-day counts, forward-only date ranges and
 * two-decimal currency strings.
 */
package com.selbera.lcoapp.android.utils

import com.selbera.lcoapp.android.base.exception.ValidationException
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilsTest {

    /**
     * Gives a date the given days from now at the given hour, with minutes unchanged, placing a
     * check early or late in a day.
     */
    private fun inDays(days: Int, hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
    }.time

    @Test
    fun daysToExpiryCountCalendarDays() {
        // Late today gives 0 and the midnight hour fifteen days ahead gives 15, so the count is in
        // calendar days, not 24-hour spans.
        assertEquals(0L, DatePattern.calculateDateDiff(inDays(0, 23)))
        assertEquals(15L, DatePattern.calculateDateDiff(inDays(15, 0)))
        assertEquals(-1L, DatePattern.calculateDateDiff(inDays(-1, 23)))
    }

    @Test
    fun dateRangeMustRunForward() {
        assertTrue(dateValidation("01-05-2025", "01-05-2025"))
        assertTrue(validation("30-04-2025", "01-05-2025"))
        assertFalse(dateValidation("", "01-05-2025"))
        assertEquals(-1L, DatePattern.dateDiff("01-05-2025", "30-04-2025"))
        // An empty start yields false, but a start after the end has to throw ValidationException.
        try {
            dateValidation("02-05-2025", "01-05-2025")
            throw AssertionError("a backward range passed")
        } catch (expected: ValidationException) {
        }
    }

    @Test
    fun currencyReadsBackAsNumber() {
        assertEquals("0.00", null.toCurrency())
        assertEquals("1234567.50", toCurrency(1234567.5))
        assertEquals(212.4, "212.4".toDouble().toCurrency().toDouble(), 0.0)
    }
}
