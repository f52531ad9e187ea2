/*
 * Checks under Robolectric that a CartCountObserver added to an activity's lifecycle calls its
 * callback once for each resume.
 */
package com.selbera.lcoapp.android.ui.home.observer

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartCountObserverTest {

    @Test
    fun refreshesOnEveryResume() {
        var refreshes = 0
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        controller.get().lifecycle.addObserver(CartCountObserver { refreshes++ })
        controller.start().resume()
        assertEquals(1, refreshes)
        // Pausing and resuming again must add exactly one more call, so the callback has to fire
        // on every resume and not only the first.
        controller.pause().resume()
        assertEquals(2, refreshes)
    }
}
