/*
 * Checks the number parsing and formatting extensions: parsing returns 0 for null, fractional,
 * out-of-range or non-numeric text, and format() drops trailing zeros and keeps at most two
 * decimals.
 */
package com.melvebex.core.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.RoundingMode

class NumberExtensionTest {

    @Test
    fun parsingFallsBackToZeroOnNullOrBadText() {
        assertEquals(42, "42".int())
        assertEquals(0, null.int())
        assertEquals(0, "3.5".int())
        assertEquals(0, "99999999999".int())
        assertEquals(1000.0f, "1e3".float())
        assertEquals(0.0, "abc".double(), 0.0)
        assertEquals(0L, null.long())
    }

    @Test
    fun formatKeepsAtMostTwoDecimalsAndHonoursRounding() {
        assertEquals("0", (null as Double?).format())
        assertEquals("2", 2.0.format())
        // The default mode gives 2.12 for 2.125, while HALF_UP gives 2.13.
        assertEquals("2.12", 2.125.format())
        assertEquals("2.13", 2.125.format(roundingMode = RoundingMode.HALF_UP))
    }
}
