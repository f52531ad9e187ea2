/*
 * Drives push notifications, the notification inbox and its alert tabs, and the headend screen
 * reached from an offer, all through a signed-in MainActivity under Robolectric. Each test sets
 * main with AppDriver.signIn. The helpers read the current screen from the nav host's primary
 * navigation fragment and poll with AppDriver.await until the expected text appears. push runs the
 * messaging service's handler on its own thread and waits for it to end, so the posted
 * notification or inbox entry exists before the checks run.
 */
package com.selbera.lcoapp.android.jobs

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.selbera.lcoapp.android.AppDriver
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.notification.NotificationHandlerService
import com.selbera.lcoapp.android.ui.home.notification.NotificationHolderFragment
import com.selbera.lcoapp.android.ui.home.notification.headend.HeadendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Push messages, the inbox, the alert tabs and the headend locations reached from an offer. */
// NATIVE graphics for the screenshots.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationJobsTest {
    /**
     * Set by each test from signIn. The push-tap test replaces it with an activity built from the
     * notification's intent, and every helper reads through it, so the helpers follow whichever
     * activity is current.
     */
    private lateinit var main: MainActivity

    /**
     * The !! fails while nothing has been navigated to, so callers wait for a destination before
     * relying on the result.
     */
    private fun screen(): Fragment = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Walks the tree depth-first and gathers the text of every TextView, hidden ones included, so
     * a match may come from any view under v.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Depth-first in child order. Returns the first view that match accepts, or null when none
     * does.
     */
    private fun find(v: View, match: (View) -> Boolean): View? =
        if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /**
     * root is a lambda so each poll looks the view up again. The IllegalStateException from the
     * wait becomes an AssertionError that names the screen's class and lists every text it holds.
     */
    private fun shows(text: String, root: () -> View = { screen().requireView() }) = try {
        AppDriver.await { texts(root()).any { text in it } }
    } catch (e: IllegalStateException) {
        throw AssertionError("'$text' not on ${screen().javaClass.simpleName}: ${texts(root())}")
    }

    /** The portal's push: the messaging service gets it on a worker thread, as Firebase delivers it. */
    private fun push(message: String, image: String = "") {
        // The service is built and created through Robolectric, so onMessageReceived runs with its
        // context attached.
        val service = Robolectric.buildService(NotificationHandlerService::class.java).create().get()
        // The image defaults to empty, which gives a push with no picture.
        val remote = RemoteMessage.Builder("imclco@fcm.googleapis.com")
            .addData("title", "IMCL").addData("action", "ALERT").addData("message", message).addData("image_url", image).build()
        val worker = Thread { service.onMessageReceived(remote) }.apply { start() }
        // Blocks until the worker thread has finished, so anything the handler posts is in place
        // before the caller checks.
        AppDriver.await { !worker.isAlive }
    }

    private fun openInbox() {
        // The toolbar's notification icon opens the inbox. The wait then covers the navigation,
        // which is not immediate.
        main.findViewById<View>(R.id.imageNotification).performClick()
        AppDriver.await { screen() is NotificationHolderFragment }
    }

    @Test
    fun pushMessageIsPostedWithItsPictureAndItsTapOpensTheInbox() {
        main = AppDriver.signIn()
        push("Maintenance tonight", "https://static.example/images/alert-801.png")
        // single() also asserts that exactly one notification was posted.
        val posted = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Maintenance tonight", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertNotNull(posted.extras.get(NotificationCompat.EXTRA_PICTURE))
        // Building a new MainActivity from the intent saved in the notification's PendingIntent
        // acts as the tap. main is reassigned so that screen() reads the new activity.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        AppDriver.await { screen() is NotificationHolderFragment }
        shows("Maintenance tonight")
    }

    @Test
    fun inboxShowsThePushedMessageAndOpensIt() {
        main = AppDriver.signIn()
        push("Renewal window opens Monday")
        openInbox()
        shows("Renewal window opens Monday")
        // findViewById returns the first foregroundView in the tree, which is the row of the one
        // pushed message.
        screen().requireView().findViewById<View>(R.id.foregroundView).performClick()
        AppDriver.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // This check reads the open dialog's decor view instead of the fragment.
        shows("Renewal window opens Monday") { ShadowDialog.getLatestDialog().window!!.decorView }
        // Uses the numberOfItems plural for quantity zero, so the screen must show a count of zero
        // once the message has been opened.
        shows(main.resources.getQuantityString(R.plurals.numberOfItems, 0, 0))
    }

    @Test
    fun alertTabsShowThePortalsAlertsAndOffers() {
        main = AppDriver.signIn()
        openInbox()
        shows("Network upgrade tonight")
        shows("Monsoon Offer")
        AppDriver.screenshot(main, "notification-alerts")
    }

    @Test
    fun anOfferTapLeadsToTheChosenLocationsHeadends() {
        main = AppDriver.signIn()
        openInbox()
        // Tab index 2, the third tab, lists the offers.
        screen().requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // an offer the stand-in holds as read, so the tap leaves the portal's unread offers as they are
        shows("HD upgrade week")
        var row = find(screen().requireView()) { it is TextView && "HD upgrade week" in it.text }!!
        // Climbs from the matched TextView up to the RecyclerView's direct child, so the click
        // lands on the row's item view.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        AppDriver.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.overLayout).performClick()
        AppDriver.await { screen() is HeadendFragment }
        val field = screen().requireView().findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        // The city list loads after the screen opens, so the test waits for the adapter to hold
        // entries.
        AppDriver.await { field.adapter?.count ?: 0 > 0 }
        // first() throws if no entry equals "Mumbai".
        val mumbai = (0 until field.adapter.count).first { field.adapter.getItem(it) == "Mumbai" }
        (field.onItemClickListener as AdapterView.OnItemClickListener).onItemClick(null, null, mumbai, 0)
        shows("Kandivali Headend")
        // The chosen city must list exactly two headends.
        assertEquals(2, screen().requireView().findViewById<RecyclerView>(R.id.headendRecyclerView).adapter!!.itemCount)
    }
}
