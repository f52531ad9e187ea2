package com.selbera.lcoapp.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Drives the app as Robolectric hosts it: the real application, its Dagger graph and the portal stand-in. */
object AppDriver {

    /** Starts the portal stand-in; the app is created by Robolectric from the manifest. */
    fun start() = PortalStandIn.start()

    /** Runs the main looper (and its clock) until [done] holds; the portal's answers arrive there. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Starts the app from its launcher screen and signs in through the sign-in screen; returns MainActivity. */
    fun signIn(frCode: String = "LCO1001", password: String = "Sunrise@1001"): MainActivity {
        start()
        val login = next(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get())
        login.findViewById<EditText>(R.id.editTextFrCode).setText(frCode)
        login.findViewById<EditText>(R.id.editTextPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        return next(login) as MainActivity
    }

    /** Waits until [from] starts another activity, then creates and shows that one. */
    fun next(from: Activity): Activity {
        await { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Saves what [activity] shows as target/screenshots/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
