/*
 * Starts the app as a launch would, and checks two things. The splash screen must lead to the
 * login screen. A full sign-in must reach a home screen whose balance has loaded from the portal.
 * Both tests save screenshots, rendered with native graphics.
 */
package com.selbera.lcoapp.android

import android.widget.TextView
import com.selbera.lcoapp.android.ui.login.LoginActivity
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start command: ImclLcoApp with its component, the launcher screen, and the screen it leads to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startsAtTheLoginScreen() {
        AppDriver.start()
        // setup() drives the splash activity through create, start and resume; AppDriver.next then
        // waits for the activity it starts and builds that one.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val reached = AppDriver.next(splash)
        assertTrue(reached is LoginActivity)
        println("screen reached: ${reached.javaClass.simpleName}, saved as ${AppDriver.screenshot(reached, "start").absolutePath}")
    }

    @Test
    fun signsInToTheHomeScreen() {
        val main = AppDriver.signIn()
        // The balance counts as loaded once its text holds a digit, which it holds only after the
        // portal has answered.
        AppDriver.await { main.findViewById<TextView>(R.id.textViewBalance)?.text?.any { it.isDigit() } == true }
        AppDriver.screenshot(main, "home")
    }
}
