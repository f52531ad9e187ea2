/*
 * Tests LoginRepository and ForgotPasswordRepository directly, on ShellGraph's in-memory database,
 * preferences and API handler. refused() runs a call that must throw a ValidationException of a
 * given subtype and message id. login() turns the callback API into a pair by running the main
 * looper until either callback fires. The tests cover three cases: empty input throws before
 * anything is stored, a successful login saves the user and the remember and sub-user choices, and
 * a refused login saves nothing.
 */
package com.selbera.lcoapp.android.ui

import com.melvebex.api.ApiError
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.base.exception.FrcodeException
import com.selbera.lcoapp.android.base.exception.PasswordValidationException
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordRepository
import com.selbera.lcoapp.android.ui.login.mvp.LoginRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in checks of LoginRepository and ForgotPasswordRepository, against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own in-memory database,
     * which close() releases after the test.
     */
    private val graph = ShellGraph()
    private val login = LoginRepository(graph.lcoApiHandler, graph.db, graph.prefs)
    private val forgot = ForgotPasswordRepository(graph.lcoApiHandler)

    @After
    fun close() = graph.close()

    /**
     * Reified so that the check tests the exact subtype. Catching the base class lets a wrong
     * subtype fail on the assertion instead of escaping. fail() throws an AssertionError, which is
     * not caught here.
     */
    private inline fun <reified E : ValidationException> refused(message: Int, call: () -> Unit) {
        try {
            call()
            fail("accepted")
        } catch (e: ValidationException) {
            assertTrue(e is E)
            assertEquals(message, e.errorMes)
        }
    }

    private fun login(code: String, password: String, remember: Boolean): Pair<User?, ApiError?> {
        var user: User? = null
        var error: ApiError? = null
        // Exactly one of the two callbacks is expected to fire; the other half of the pair stays
        // null.
        login.login(code, password, remember, { user = it }, { error = it })
        graph.await { user != null || error != null }
        return user to error
    }

    @Test
    fun emptyInputIsRefusedBeforeAnyRequest() {
        refused<FrcodeException>(R.string.errorMsg_emptyFrcode) { login.login("", "secret", true, {}, {}) }
        refused<PasswordValidationException>(R.string.errorMsg_emptyPwd) { login.login("LCO1001", "", true, {}, {}) }
        // The forgot-password check throws CanNumberException, but with the same empty-code
        // message as the login check.
        refused<CanNumberException>(R.string.errorMsg_emptyFrcode) { forgot.forgotPassword("", {}, {}) }
        // No rejected input may leave a user in the database.
        assertNull(graph.db.userDao().getUser())

        var reset: Success? = null
        // A valid code then reaches the portal and must succeed; any error fails the test with the
        // server's reason.
        forgot.forgotPassword("LCO1001", { reset = it }, { fail(it.reason) })
        graph.await { reset != null }
    }

    @Test
    fun lcoAndSubUserLoginsKeepTheUserAndTheChoices() {
        assertNull(login("LCO1001", "Sunrise@1001", true).second)
        graph.db.userDao().getUser()!!.let {
            // The saved user keeps the password as typed and is marked logged in.
            assertEquals("Sunrise@1001", it.passWord)
            assertTrue(it.isLoggedIn)
        }
        assertTrue(graph.prefs.isRememberMeChecked)
        assertFalse(graph.prefs.isSubUser)

        // a code with a dot is a sub-user's
        assertNull(login("LCO1001.01", "Counter@01", false).second)
        // The sub-user's code is stored in subuserFrCode, and the remember flag follows this
        // call's false argument.
        assertEquals("LCO1001.01", graph.db.userDao().getUser()?.subuserFrCode)
        assertTrue(graph.prefs.isSubUser)
        assertFalse(graph.prefs.isRememberMeChecked)
    }

    @Test
    fun aWrongPasswordKeepsNothing() {
        val (user, error) = login("LCO2002", "wrong", true)
        assertNull(user)
        // A refused login reports a reason and leaves the database without a user.
        assertNotNull(error?.reason)
        assertNull(graph.db.userDao().getUser())
    }
}
