package com.selbera.lcoapp.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.selbera.lcoapp.android.injection.component.DaggerAppComponent
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity
import dagger.android.DaggerApplication
import dagger.android.DispatchingAndroidInjector
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import javax.inject.Provider

/** Drives the app as Robolectric hosts it: the real application, its Dagger graph and the portal stand-in. */
object AppDriver {

    /** Starts the portal stand-in; the app is created by Robolectric from the manifest. */
    fun start() = PortalStandIn.start()

    /**
     * Runs the main looper (and its clock) until [done] holds; the portal's answers arrive there. Then lets every
     * answer still on its way arrive, and the calls those answers start, so the next step starts from the screen
     * they leave, whatever order they came in.
     */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        val looper = shadowOf(Looper.getMainLooper())
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        settle()
    }

    /** A user's moment between two taps: a second passes on the app's clock, then every answer it brought arrives. */
    fun pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    /** Hands every answer still on its way to the app, and those of the calls they start, until none is left. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        do { awaitCallsEnded(); looper.idle() } while (!noCallInFlight() || !looper.isIdle)
    }

    /** Waits, without running the main looper, until the app's HTTP client has no call in flight. */
    fun awaitCallsEnded() {
        val end = System.currentTimeMillis() + 20_000
        while (!noCallInFlight()) {
            check(System.currentTimeMillis() < end) { "calls still in flight" }
            Thread.sleep(5)
        }
    }

    private fun noCallInFlight() = client().dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() == 0 }

    /** The app's HTTP client, the Dagger graph's singleton, reached through the injector the application holds. */
    fun client(): OkHttpClient {
        fun Any.field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
        val injector = RuntimeEnvironment.getApplication().field(DaggerApplication::class.java, "androidInjector")
        val factory = (injector.field(DispatchingAndroidInjector::class.java, "injectorFactories") as Map<*, *>).values.first()!!
        val graph = factory.field(factory.javaClass, "this$0")
        return (graph.field(DaggerAppComponent::class.java, "providesOkHttpClientProvider") as Provider<*>).get() as OkHttpClient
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

    /** The controller of the activity that [next] showed last, to recreate it as a rotation does. */
    lateinit var controller: ActivityController<Activity>

    /** Waits until [from] starts another activity, then creates and shows that one. */
    fun next(from: Activity): Activity {
        await { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent)
        return controller.setup().get()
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
