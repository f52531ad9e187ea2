/*
 * Tests the Room DAOs on an in-memory AppDatabase that allows main-thread queries and runs its
 * query executor inline. Writes are therefore visible to the next read at once, and LiveData only
 * needs the main looper idled to deliver. A new database is built for each test and closed after
 * it.
 */
package com.selbera.lcoapp.android.db

import android.os.Looper
import androidx.room.Room
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.model.loggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()

    @After
    fun close() = db.close()

    @Test
    fun userLivesFromLoginToLogout() {
        val user = User(lcoId = "501", lcoName = "Sunrise", amount = 25000.0, permission = listOf("Subscriber", "Report"))
        // Saves the logged-in form of the user, which the next read reports as loggedIn.
        db.userDao().saveUserInfo(user.loggedIn())
        db.userDao().getUser()!!.let {
            assertEquals("Sunrise", it.lcoName)
            assertTrue(it.loggedIn)
        }

        // Updates from the plain user rather than its logged-in copy; the status is then set to
        // false for lco id 501 on its own.
        db.userDao().update(user.copy(amount = 1200.5))
        db.userDao().setUserLogInStatus(false, "501")
        db.userDao().getUser()!!.let {
            assertEquals(1200.5, it.amount, 0.0)
            assertFalse(it.isLoggedIn)
            // The permission list survives storage, and allPermission reads back as empty when it
            // was never set.
            assertEquals(listOf("Subscriber", "Report"), it.permission)
            assertEquals(emptyList<String>(), it.allPermission)
        }

        db.userDao().delete()
        assertNull(db.userDao().getUser())
    }

    @Test
    fun notificationsFollowTheTable() {
        var shown: List<Notifications>? = null
        db.notificationDao().getNotifications()!!.observeForever { shown = it }
        db.notificationDao().save(Notifications(title = "Offer", message = "New packs"))
        db.notificationDao().save(Notifications(title = "Alert"))
        // LiveData from Room posts its values to the main looper, so the observer sees the table
        // only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Offer", "Alert"), shown?.map { it.title })
        // A new notification is saved with flag false; update(id) then sets it to true.
        assertFalse(shown!![0].flag)

        db.notificationDao().update(shown!![0].notificationId)
        db.notificationDao().deleteNotificationInfo(shown!![1])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown?.size)
        assertTrue(shown!![0].flag)
    }

    @Test
    fun appConfigIsReplaced() {
        val config = AppConfig(1, "LCO App", 1, "no", displayImclBouquet = true, dashboardBannershow = false, dashboardOttbanner = false)
        db.appConfigDao().saveAppConfigInfo(config)
        // Saving again with the same first field replaces the stored row instead of adding a
        // second one, so the read returns the second config alone.
        db.appConfigDao().saveAppConfigInfo(config.copy(version = 2, mandatory = "yes"))
        assertEquals(config.copy(version = 2, mandatory = "yes"), db.appConfigDao().getAppConfig())
        db.appConfigDao().delete()
        assertNull(db.appConfigDao().getAppConfig())
    }
}
