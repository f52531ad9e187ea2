/*
 * Stores cookies through one CookieGenerator and reads them back through another, showing that
 * they persist in a shared store until PersistentCookieStore.removeAll() clears it.
 */
package com.melvebex.api.session

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class CookieGeneratorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val page = URI("https://portal.example/dashboard")

    private fun cookies() = CookieGenerator(context).cookieHandler.get(page, emptyMap())["Cookie"].orEmpty()

    @Test
    fun sessionCookieOutlivesTheGeneratorUntilTheStoreIsCleared() {
        CookieGenerator(context).cookieHandler.put(
            URI("https://portal.example/login"),
            mapOf("Set-Cookie" to listOf("SESSION=abc; Path=/", "GONE=x; Path=/; Max-Age=0", "OLD=y; Path=/; Max-Age=60"))
        )
        // GONE has Max-Age=0, so only OLD and SESSION come back, and sorting makes the check
        // independent of the order the store returns them in.
        assertEquals(listOf("OLD", "SESSION"), cookies().map { it.substringBefore('=') }.sorted())

        PersistentCookieStore(context).removeAll()
        assertEquals(emptyList<String>(), cookies())
    }
}
