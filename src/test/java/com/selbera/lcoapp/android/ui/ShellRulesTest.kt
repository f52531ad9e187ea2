/*
 * Tests the repositories behind splash, the badges, the dashboard and the inbox, directly on
 * ShellGraph's database and preferences. Tests that call the portal wait with graph.await; the
 * inbox test works on the database alone and idles the looper so that LiveData delivers. The
 * checks cover four areas: splash replaces the stored config and clears only a logged-in user;
 * alert fetching sets one preference flag per alert type; last login stores the wallet and decides
 * OTT by region; the inbox marks items read and deletes them.
 */
package com.selbera.lcoapp.android.ui

import android.os.Looper
import com.selbera.lcoapp.android.api.request.handler.AlertHandler
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Maintenance
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.model.loggedIn
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardRepository
import com.selbera.lcoapp.android.ui.home.mvp.MainRepository
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationRepository
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the splash gate, the badges, the dashboard and the inbox keep, against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShellRulesTest {
    /**
     * A fresh graph for each test, closed in close().
     */
    private val graph = ShellGraph()

    @After
    fun close() = graph.close()

    @Test
    fun splashReplacesTheConfigAndDropsOnlyALoggedInUser() {
        val splash = SplashScreenRepository(graph.prefs, graph.context, graph.db, graph.lcoApiHandler)
        // Saves a config with version 7 first, so the check below shows that the portal's config
        // replaces it rather than the higher stored version being kept.
        graph.db.appConfigDao().saveAppConfigInfo(AppConfig(configId = 9, version = 7, displayImclBouquet = false, dashboardBannershow = false, dashboardOttbanner = false))
        var maintenance: Maintenance? = null
        var config: AppConfig? = null
        // Both fetches are started before waiting, so they run at the same time, and the wait
        // needs both answers.
        splash.fetchMaintenanceMode({ maintenance = it }, { fail(it.reason) })
        splash.fetchAppConfig({ config = it }, { fail(it.reason) })
        graph.await { maintenance != null && config != null }
        assertEquals("OFF", maintenance?.maintenance)
        // The stored version is the portal's 1, not the 7 saved above.
        assertEquals(1, graph.db.appConfigDao().getAppConfig()?.version)

        graph.db.userDao().saveUserInfo(User(lcoId = "501"))
        // A user who is not logged in survives clearPersistence.
        splash.clearPersistence()
        assertFalse(splash.isLoggedIn())
        assertEquals("501", graph.db.userDao().getUser()?.lcoId)
        graph.db.userDao().saveUserInfo(User(lcoId = "501").loggedIn())
        assertTrue(splash.isLoggedIn())
        // Once the user is marked logged in, clearPersistence deletes the record.
        splash.clearPersistence()
        assertNull(graph.db.userDao().getUser())
    }

    @Test
    fun unclickedAlertsRaiseTheFlagOfTheirType() {
        graph.signIn()
        val main = MainRepository(CartApiHandler(graph.retrofit, graph.context), graph.db, graph.prefs,
            AlertHandler(graph.retrofit, graph.context))
        var done = false
        main.getAlert({ done = true }, { fail(it.reason) })
        graph.await { done }
        // the stand-in holds unclicked ALERT, OFFERS and SUPER_ACHIEVERS_LCO items, and its NXT_UDAAN item is clicked
        assertEquals(listOf(true, true, false, true),
            graph.prefs.run { listOf(isAlertRead, isOfferRead, isNxtUdaanRead, isSuperAchieversRead) })
    }

    @Test
    fun lastLoginKeepsTheWalletAndTheOttRegions() {
        graph.signIn()
        val dashboard = DashboardRepository(StatApiHandler(graph.retrofit, graph.context), graph.db, graph.lcoApiHandler,
            graph.prefs, SubUserApiHandler(graph.retrofit, graph.context, graph.prefs))
        var done = false
        dashboard.getLastLogin({ done = true }, { fail(it.reason) })
        graph.await { done }
        // getLastLogin stores the wallet amount of 25000.0 on the saved user.
        assertEquals(25000.0, graph.db.userDao().getUser()!!.amount, 0.0)
        // OTT shows with the regions the sign-in left in the preferences. A list holding only
        // THANE hides it for this account, and "all" shows it again.
        assertTrue(dashboard.isShowOtt())
        graph.prefs.ottRegionsList = listOf("THANE")
        assertFalse(dashboard.isShowOtt())
        graph.prefs.ottRegionsList = listOf("all")
        assertTrue(dashboard.isShowOtt())
    }

    @Test
    fun inboxMarksReadAndDeletes() {
        val inbox = NotificationRepository(graph.db)
        graph.db.notificationDao().save(Notifications(title = "a"))
        graph.db.notificationDao().save(Notifications(title = "b"))
        var shown: List<Notifications> = emptyList()
        // observeForever needs no lifecycle owner. Each database change is delivered through the
        // main looper, so the test idles after each write before reading shown.
        inbox.getNotifications().observeForever { shown = it }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        // Marks "a" as read, and only "a" then has its flag set.
        inbox.saveNotificationFlag(shown.first { it.title == "a" })
        idle()
        assertEquals(setOf("a"), shown.filter { it.flag }.map { it.title }.toSet())
        // Deleting "a" leaves "b" as the only item shown.
        inbox.deleteNotification(shown.first { it.title == "a" })
        idle()
        assertEquals(listOf("b"), shown.map { it.title })
    }
}
