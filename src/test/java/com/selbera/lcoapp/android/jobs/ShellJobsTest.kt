/*
 * Drives the real app under Robolectric, from splash through sign-in, dashboard, wallet, box
 * payment and cart checkout, against an HTTP portal that the test also calls directly to seed or
 * read server state. The helpers send raw requests to the portal, read the app's cookie store so
 * the test can act inside the app's session, run the main looper, and find the top navigation
 * fragment or every view with a given id. Each test walks the screens by clicks and waits with
 * AppDriver.await until asynchronous answers arrive. It then checks views, toasts, dialogs,
 * started intents and what the portal reports. Tests that change shared portal state, such as the
 * maintenance flag, config version or a cart, undo it afterwards, some in finally blocks.
 */
package com.selbera.lcoapp.android.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvebex.api.session.PersistentCookieStore
import com.melvebex.widget.RecyclerView
import com.selbera.lcoapp.android.AppDriver
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity
import com.selbera.lcoapp.android.ui.home.cart.StatusActivity
import com.selbera.lcoapp.android.ui.home.dashboard.DashboardFragment
import com.selbera.lcoapp.android.ui.home.dashboard.TopUpOptionFragmentDirections
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.tpsl.WebViewActivity
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertImageDialog
import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog
import com.selbera.lcoapp.android.ui.login.LcoAgreementPopUpDialog
import com.selbera.lcoapp.android.ui.login.LoginActivity
import com.selbera.lcoapp.android.ui.maintenance.MaintenanceActivity
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Start-up gate, sign-in, agreement, session, badges, dashboard, wallet, pay for box and cart,
 * through the screens.
 * NATIVE graphics for the cart screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellJobsTest {

    /** One request to the portal stand-in, outside the app (sets up or reads what the portal holds). */
    private fun portal(path: String, cookie: String? = null, form: String? = null): Pair<String, String?> {
        // A path that starts with "https:" is used as is; any other path is resolved under the
        // portal root, so "lco/v1/cart" becomes that path on the portal host.
        val c = URL(if (path.startsWith("https:")) path else "https://portal.example/$path").openConnection() as HttpURLConnection
        // Sending a cookie lets the test act inside a session that the app or session() opened.
        cookie?.let { c.setRequestProperty("Cookie", it) }
        // A form body turns the request into a POST with doOutput set before writing; without one
        // the request stays a plain GET.
        if (form != null) {
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // Status 400 and above is read from the error stream, because getInputStream throws on
        // error codes; callers get the error body rather than an exception.
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        // Only the name=value part of the Set-Cookie header is kept, with attributes after the
        // first ';' dropped, so it can be sent back as a Cookie header; it is null when the answer
        // sets no cookie.
        return body to c.getHeaderField("Set-Cookie")?.substringBefore(";")
    }

    /**
     * Signs in on the portal outside the app and returns that session's cookie. The '@' is
     * percent-encoded by hand because the password travels in the query string. The !! fails the
     * test when no cookie is set, as on a refused login.
     */
    private fun session(code: String, password: String) =
        portal("lco/v1/login?frcode=$code&password=${password.replace("@", "%40")}&logintype=APP").second!!

    /** The app's own session cookie, as its cookie store keeps it. */
    private fun appCookie(a: Activity) = PersistentCookieStore(a.application).cookies.joinToString("; ") { "${it.name}=${it.value}" }

    /**
     * Runs the work already posted to the paused main looper, including callbacks and fragment
     * transactions; Robolectric does not run it by itself.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What a user's pull does: the layout's refresh listener runs. */
    private fun SwipeRefreshLayout.pull() =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * Idling first lets pending navigation transactions commit, so the last child of the nav
     * host's fragment manager is the destination now on top.
     */
    private fun MainActivity.screen(): Fragment {
        idle()
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()
    }

    /**
     * A depth-first search that returns every view carrying the id, the receiver included. It is
     * needed where list rows repeat one id, since findViewById returns only the first match.
     */
    private fun View.all(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

    /** The payment page the app opens for a result (the portal names gateway WEB). */
    private fun gateway(main: Activity): Intent {
        // Holds the WebViewActivity intent once the polling below finds it.
        var found: Intent? = null
        // Polls the activities started for a result until one targets WebViewActivity;
        // nextStartedActivityForResult removes each entry it returns, so any earlier start is
        // passed over.
        AppDriver.await { shadowOf(main).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == WebViewActivity::class.java.name }?.also { found = it } != null }
        // The failure message prints the intent, so a gateway start without the URL extra shows
        // what was started instead.
        assertTrue("$found", found!!.hasExtra(WebViewActivity.URL))
        return found!!
    }

    /**
     * Text of the newest toast, or null when none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun login(): LoginActivity {
        AppDriver.start()
        // Runs splash to its end; the cast fails the test if splash routes anywhere but sign-in,
        // for example to maintenance or an update prompt.
        return AppDriver.next(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()) as LoginActivity
    }

    /**
     * Fills both fields and then clicks. Tests call this several times in a row, so the clock is
     * moved on first to keep each click out of the previous click's throttle window.
     */
    private fun LoginActivity.tryLogin(code: String, password: String) {
        findViewById<EditText>(R.id.editTextFrCode).setText(code)
        findViewById<EditText>(R.id.editTextPassword).setText(password)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the button takes one click a second
        findViewById<View>(R.id.btnLogin).performClick()
    }

    /** Dashboard → top-up options (the wallet button). */
    private fun topUpOptions(main: MainActivity): Fragment {
        // Waits until the wallet button is actually shown on the dashboard, then clicks it and
        // waits for a view that only the top-up options screen has.
        AppDriver.await { main.screen().view?.findViewById<View>(R.id.btnTopUp)?.isShown == true }
        main.screen().requireView().findViewById<View>(R.id.btnTopUp).performClick()
        AppDriver.await { main.screen().view?.findViewById<View>(R.id.textViewWalletTopUp) != null }
        return main.screen()
    }

    @Test
    fun maintenanceSwitchedOnShowsItsNoticeFromTheStart() {
        AppDriver.start()
        // Turns maintenance on at the portal before splash asks for it; the header and content are
        // form-encoded, with "+" for spaces and "%3A" for ':'.
        portal("lco/v1/lco/maintenance", form = "maintenance=ON&header=Headend+upgrade&content=Back+by+06%3A00")
        try {
            // Splash must go straight to MaintenanceActivity, whose toolbar title and message are
            // the decoded form values.
            val notice = AppDriver.next(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()) as MaintenanceActivity
            assertEquals("Headend upgrade", notice.findViewById<Toolbar>(R.id.toolBar).title.toString())
            assertEquals("Back by 06:00", notice.findViewById<TextView>(R.id.txtMessage).text.toString())
        } finally {
            // Turns maintenance off even when an assertion fails, so later tests are not routed to
            // the notice.
            portal("lco/v1/lco/maintenance", form = "maintenance=OFF")
        }
    }

    @Test
    fun notNowOnAnOptionalUpdateMovesOnToSignIn() {
        AppDriver.start()
        // Publishes a higher config version marked not mandatory, so splash offers an update the
        // user may decline; the finally block restores version 1.
        portal("https://config.example/appconfig.json", form = "version=2&mandatory=no")
        try {
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            AppDriver.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            assertTrue(AppDriver.next(splash) is LoginActivity)
        } finally {
            portal("https://config.example/appconfig.json", form = "version=1")
        }
    }

    @Test
    fun signsInASubUserAndShowsTheServerAndInputErrors() {
        val login = login()
        // Both empty-field checks happen on the device and toast at once, with the code checked
        // first. The wrong password needs a portal round trip, so its toast is awaited.
        login.tryLogin("", "x")
        assertEquals(login.getString(R.string.errorMsg_emptyFrcode), toast())
        login.tryLogin("LCO1001", "")
        assertEquals(login.getString(R.string.errorMsg_emptyPwd), toast())
        login.tryLogin("LCO1001", "wrong")
        AppDriver.await { toast() == "Invalid user name or password" }
        // The dotted code signs in a sub-user; success opens MainActivity, and the dashboard later
        // fills in the LCO name.
        login.tryLogin("LCO1001.01", "Counter@01")
        val main = AppDriver.next(login) as MainActivity
        AppDriver.await { main.screen().view?.findViewById<TextView>(R.id.textViewLcoName)?.text?.isNotEmpty() == true }
    }

    @Test
    fun anLcoWithAnAgreementRedirectAgreesAndReachesHome() {
        val login = login()
        // This account's login answer leads to the agreement dialog before home opens.
        login.tryLogin("LCO3003", "Harbour@3003")
        AppDriver.await { ShadowDialog.getLatestDialog() is LcoAgreementPopUpDialog }
        val agreement = ShadowDialog.getLatestDialog()
        // I Agree stays disabled until the checkbox is ticked.
        assertFalse(agreement.findViewById<View>(R.id.btnIAgree).isEnabled)
        agreement.findViewById<CheckBox>(R.id.checkboxAgree).performClick()
        agreement.findViewById<View>(R.id.btnIAgree).performClick()
        val main = AppDriver.next(login) as MainActivity
        val home = main.screen().requireView()
        assertEquals(main.getString(R.string.frcodeText, "LCO3003"), home.findViewById<TextView>(R.id.textViewFrcodeLabel).text.toString())
        // Read with the app's own cookie, the portal's LCO record now shows agreement type APP and
        // no redirect, so a later login goes straight home.
        val lco = JSONObject(portal("lco/v1/lco", appCookie(main)).first)
        assertEquals("APP", lco.getString("lcoagreementtype"))
        assertFalse(lco.has("redirect"))
    }

    @Test
    fun forgotPasswordSendsTheResetOrShowsTheServerError() {
        val login = login()
        login.findViewById<View>(R.id.btnForgotPwd).performClick()
        idle()
        // The forgot-password dialog is reached through its fragment tag once idle() has committed
        // the show transaction.
        val dialog = (login.supportFragmentManager.findFragmentByTag(LoginActivity.FORGET_FRAGMENT_TAG) as DialogFragment).dialog!!
        dialog.findViewById<EditText>(R.id.editTextFrCode).setText("LCO9999")
        dialog.findViewById<View>(R.id.btnResetPwd).performClick()
        // An unknown code returns the server's error toast and leaves the dialog open for another
        // try.
        AppDriver.await { toast() == "Invalid LCO code" }
        assertEquals(1, dialog.findViewById<TextView>(R.id.btnResetPwd).lineCount) // the Reset button keeps its text on one line
        dialog.findViewById<EditText>(R.id.editTextFrCode).setText("LCO1001.01")
        dialog.findViewById<View>(R.id.btnResetPwd).performClick()
        // A known sub-user code returns the reset message, and the dialog then closes by itself.
        AppDriver.await { toast()?.startsWith("Password reset instructions") == true }
        AppDriver.await { !dialog.isShowing }
    }

    @Test
    fun dashboardShowsThePortalsStats() {
        val main = AppDriver.signIn()
        // Fetches the stats with the app's session cookie, so the expected numbers come from the
        // same data the app received.
        val stats = JSONObject(portal("lco/v1/stat/mqstats", appCookie(main)).first)
        val view = main.screen().requireView()
        AppDriver.await { view.findViewById<TextView>(R.id.textViewSubscriberTotal).text.isNotEmpty() }
        assertEquals("${stats.getJSONObject("subscriber").getInt("totalcountcustomer")}", view.findViewById<TextView>(R.id.textViewSubscriberTotal).text.toString())
        val stb = stats.getJSONObject("stb")
        // The set-top box total is expected to be the sum of the HD and SD counts; for example,
        // 120 HD and 80 SD should show "200".
        assertEquals("${stb.getInt("hdcount") + stb.getInt("sdcount")}", view.findViewById<TextView>(R.id.textViewStbTotal).text.toString())
        // The last-login field passes once it contains at least one digit, which shows that a
        // value from the portal has been filled in.
        AppDriver.await { view.findViewById<TextView>(R.id.textViewLastLogin).text.any { it.isDigit() } }
        AppDriver.await { view.findViewById<TextView>(R.id.textViewExpiringToadyPackCount).text.isNotEmpty() }
        // the subscriber page's total counts the inactive customers too
        val total = "${stats.getJSONObject("subscriber").getInt("totalcountcustomer")}"
        // Searched across every view with this id, since several counters on the page share it.
        AppDriver.await { view.all(R.id.textViewTotalCountValue).any { (it as TextView).text.toString() == total } }
        // the portal's app config asks for the dashboard banner
        AppDriver.await { (ShadowDialog.getLatestDialog() as? AlertImageDialog)?.isShowing == true }
    }

    @Test
    fun walletTopUpListsRecentPaymentsAndEndsUnpaid() {
        val main = AppDriver.signIn()
        // Opens the wallet top-up from the options screen and waits for its pay button.
        topUpOptions(main).requireView().findViewById<View>(R.id.textViewWalletTopUp).performClick()
        AppDriver.await { main.screen().view?.findViewById<View>(R.id.buttonTopUp) != null }
        val topUp = main.screen().requireView()
        val list = topUp.findViewById<RecyclerView>(R.id.recyclerViewRecentTransaction)
        // Waits for the recent payments to load, then records the row count, so the order made
        // below shows up as before + 1.
        AppDriver.await { (list.adapter?.itemCount ?: 0) > 0 }
        val before = list.adapter!!.itemCount
        // With no amount entered, the click only toasts enter_amount and sends nothing.
        topUp.findViewById<View>(R.id.buttonTopUp).performClick()
        assertEquals(main.getString(R.string.enter_amount), toast())
        topUp.findViewById<EditText>(R.id.editTextAmount).setText("500")
        topUp.findViewById<View>(R.id.buttonTopUp).performClick()
        val gateway = gateway(main)
        // The order id is the last path segment of the gateway URL.
        val order = gateway.getStringExtra(WebViewActivity.URL)!!.substringAfterLast("/")
        // the stand-in's pay page takes no payment: the user leaves it unpaid
        shadowOf(main).receiveResult(gateway, Activity.RESULT_CANCELED, null)
        // After the cancelled result, the app reloads the list, which gains the new order, and
        // toasts transaction_cancelled.
        AppDriver.await { list.adapter!!.itemCount == before + 1 }
        assertEquals(main.getString(R.string.transaction_cancelled), toast())
        val payments = JSONArray(portal("lco/v1/lco/payments", appCookie(main)).first)
        // single() fails unless the order id appears exactly once in the portal's payments; with
        // no payment made, it stays PENDING.
        val row = (0 until payments.length()).map { payments.getJSONObject(it) }.single { it.getString("paymentid") == order }
        assertEquals("PENDING", row.getString("status"))
    }

    @Test
    fun payForBoxOpensTheGatewayAndTheOrderStaysPending() {
        val main = AppDriver.signIn()
        // a paying Kandivali LCO sees no set-top box option, so it goes by the screen's own action
        assertEquals(View.GONE, topUpOptions(main).requireView().findViewById<View>(R.id.groupPurchaseStb).visibility)
        // The option is hidden for this account, so the test navigates with the generated
        // directions action instead of a click.
        main.navController.navigate(TopUpOptionFragmentDirections.actionTopUpOptionFragmentToPayForBoxFragment())
        AppDriver.await { main.screen().view?.findViewById<View>(R.id.buttonPayForBox) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // the button ignores taps in its first 5 s
        main.screen().requireView().findViewById<View>(R.id.buttonPayForBox).performClick()
        // The click opens the pay-for-box dialog; its box types load asynchronously, and the wait
        // checks for more than two entries.
        val dialog = ShadowDialog.getLatestDialog()
        val spinner = dialog.findViewById<AppCompatSpinner>(R.id.spinnerBoxType)
        AppDriver.await { (spinner.adapter?.count ?: 0) > 2 }
        // Submitting before a box type is chosen only toasts select_boxType.
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(main.getString(R.string.select_boxType), toast())
        // Picks the entry at index 1 and idles, so the selection listener runs before the fields
        // are filled.
        spinner.setSelection(1)
        idle()
        dialog.findViewById<EditText>(R.id.editTextModel).setText("HD-MODEL-7")
        dialog.findViewById<EditText>(R.id.editQuantityText).setText("2")
        // The dialog computes the amount from the chosen type and the quantity; here 2 boxes of
        // this type show 2900.00.
        assertEquals("2900.00", dialog.findViewById<TextView>(R.id.textViewAmount).text.toString())
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        val order = gateway(main).getStringExtra(WebViewActivity.URL)!!.substringAfterLast("/")
        // The new order id must appear in the portal's pending report, filtered by the model
        // entered above.
        val report = portal("lco/v1/lcopaymentreport/payforboxpayment?page=1&status=PENDING&model=HD-MODEL-7", appCookie(main)).first
        assertTrue(report, report.contains(order))
    }

    @Test
    fun cartAndAlertBadgesShowWhatThePortalHolds() {
        // Opens a portal session outside the app and adds one plan for one customer to the cart,
        // so the app's badge should read "1"; the finally block empties that cart again.
        val other = session("LCO1001", "Sunrise@1001")
        portal("lco/v1/cart", other, "customerid=30010002&type=NEW&planlist%5B0%5D=201")
        try {
            val main = AppDriver.signIn()
            val menu = main.findViewById<Toolbar>(R.id.toolBar).menu
            AppDriver.await { menu.findItem(R.id.cart)?.actionView?.findViewById<TextView>(R.id.textViewCartBadge)?.text?.toString() == "1" }
            // the stand-in holds unclicked alerts, so the bell shows its dot
            AppDriver.await { menu.findItem(R.id.notification)?.actionView?.findViewById<View>(R.id.imageViewAlertIdentification)?.visibility == View.VISIBLE }
        } finally {
            portal("lco/v1/cart/delete", other)
        }
    }

    @Test
    fun cartSummaryRemovesAnItemAndChecksOut() {
        // Empties this LCO's cart and then adds three plans for one customer; the badge counts
        // plans, so it reads "3".
        val other = session("LCO2002", "River@2002")
        portal("lco/v1/cart/delete", other)
        portal("lco/v1/cart", other, "customerid=30020001&type=NEW&planlist%5B0%5D=201&planlist%5B1%5D=301&planlist%5B2%5D=302")
        val main = AppDriver.signIn("LCO2002", "River@2002")
        // The menu's action view is read again on each call rather than kept, since the toolbar
        // menu can be rebuilt.
        val cartIcon = { main.findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.cart)?.actionView }
        AppDriver.await { cartIcon()?.findViewById<TextView>(R.id.textViewCartBadge)?.text?.toString() == "3" }
        cartIcon()!!.findViewById<View>(R.id.imageCart).performClick()
        val cart = AppDriver.next(main) as CartSummaryActivity
        val root = cart.window.decorView
        // One Remove link is expected per plan in the cart.
        AppDriver.await { root.all(R.id.textViewRemove).size == 3 }
        // Only one row's validity text contains "8.00", and it must read as that price per month.
        assertEquals("₹ 8.00 / ${cart.getString(R.string.month)}", root.all(R.id.textViewValidity).map { "${(it as TextView).text}" }.single { "8.00" in it })
        AppDriver.screenshot(cart, "cart")
        val swipe = cart.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Marks the layout as refreshing and then calls the listener directly; the screen must
        // clear the indicator once its reload is done.
        swipe.isRefreshing = true
        swipe.pull()
        assertFalse("a pull to refresh ends", swipe.isRefreshing)
        // Removing needs the confirm dialog. Afterwards the toast and the list of two rows are
        // awaited, and the portal's cart is checked for two entries.
        root.all(R.id.textViewRemove).first().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonConfirm).performClick()
        AppDriver.await { toast() == cart.getString(R.string.pack_removed_from_cart) && root.all(R.id.textViewRemove).size == 2 }
        assertEquals(2, JSONArray(portal("lco/v1/cart", other).first).length())
        // Subscribing moves to StatusActivity, which reports 2 successes, and the portal's cart is
        // then empty.
        cart.findViewById<View>(R.id.btnSubscribe).performClick()
        val status = AppDriver.next(cart) as StatusActivity
        assertEquals(status.getString(R.string.success_count, "2"), status.findViewById<TextView>(R.id.tv_success).text.toString())
        assertEquals("[]", portal("lco/v1/cart", other).first.trim())
    }

    @Test
    fun twoCallsEndingWithAnEndedSessionShowOneSessionDialogThenSignIn() {
        val login = login()
        login.tryLogin("LCO1001", "Sunrise@1001")
        val main = AppDriver.next(login) as MainActivity
        AppDriver.await { main.screen() is DashboardFragment }
        val dashboard = main.screen() as DashboardFragment
        // Ends the app's session on the portal with the app's own cookie, so its next calls are
        // answered 401.
        portal("lco/v1/logout", appCookie(main))
        // A pull to refresh asks for the banners and the expiry details at once (the banners' cached answer dropped):
        // both answers are 401, and they are handed over in one turn of the main looper.
        AppDriver.client().cache!!.evictAll()
        val swipe = dashboard.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.pull()
        // Waits until both HTTP calls have finished before idling, so both 401 callbacks are
        // queued together and run in a single idle().
        AppDriver.awaitCallsEnded()
        idle()
        // Both calls failed with 401, yet only one SessionExpiredDialog may be added.
        assertEquals(1, dashboard.childFragmentManager.fragments.count { it is SessionExpiredDialog })
        // Waits for the dialog's next step, which must start LoginActivity.
        val next = shadowOf(main).let { s -> AppDriver.await { s.peekNextStartedActivity() != null }; s.nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}
