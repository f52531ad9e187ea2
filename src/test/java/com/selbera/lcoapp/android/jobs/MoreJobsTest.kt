/*
 * Drives the More menu's flows end to end under Robolectric. Each test signs in through AppDriver,
 * taps into a screen, fills its fields and then waits for the toast the screen shows on success or
 * error. Every view lookup goes through screen(), the fragment currently on top of the nav host,
 * and await-based polling bridges the asynchronous navigation and network calls. Several tests
 * that change server-side data confirm the change through a separate HTTP session via portal and
 * then write the earlier value back. main is set only by more(), so more() (directly or through
 * profile()) must run before any other helper.
 */
package com.selbera.lcoapp.android.jobs

import com.selbera.lcoapp.android.ui.home.more.device.osd.OsdFragment
import com.selbera.lcoapp.android.ui.home.more.device.replace.ReplaceFragment
import com.selbera.lcoapp.android.ui.home.more.device.retrack.RetrackFragment
import com.selbera.lcoapp.android.ui.home.more.download.DownloadFragment
import com.selbera.lcoapp.android.ui.home.more.ecrf.EcrfFragment
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.EditEcrfFragment
import com.selbera.lcoapp.android.ui.home.more.help.HelpFragment
import com.selbera.lcoapp.android.ui.home.more.profile.ProfileFragment
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.AddSubUserFragment
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.EditLcoFragment
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.EditSubUserFragment
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.ListSubUserFragment
import com.selbera.lcoapp.android.ui.home.more.termsconditions.TermsAndConditionsFragment
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import android.view.MotionEvent
import android.Manifest
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.content.pm.ActivityInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.view.children
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.AppDriver
import com.selbera.lcoapp.android.AppDriver.await
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The More menu's jobs, driven through the real screens against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreJobsTest {
    /**
     * Assigned in more() from AppDriver.signIn; every helper reads it, so touching it before
     * more() throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /**
     * The nav host's child fragment manager holds the destinations, and its primary navigation
     * fragment is the one showing. Either !! throws while no destination is attached yet, which is
     * why reach and more wrap screen() in runCatching.
     */
    private fun screen(): Fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Searches only the current screen's view tree, so toolbar, bottom-nav and dialog views are
     * looked up through main or the dialog instead.
     */
    private fun <T : View> v(id: Int): T = screen().requireView().findViewById(id)
    private fun click(id: Int) = v<View>(id).performClick()
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Compares against the latest toast only, so each check must follow the action whose toast it
     * expects; with no toast yet the comparison is simply false.
     */
    private fun toasted(res: Int) = ShadowToast.getTextOfLatestToast() == main.getString(res)
    /**
     * Polls until the showing fragment is a T, swallowing the exceptions screen() throws
     * mid-navigation; reified so the is-check and the cast use the real class.
     */
    private inline fun <reified T : Fragment> reach(): T { await { runCatching { screen() is T }.getOrDefault(false) }; return screen() as T }

    /** Signs in, opens More from the bottom nav and, when given, one of its entries. */
    private fun more(entry: Int? = null, frCode: String = "LCO1001", pw: String = "Sunrise@1001") {
        // The defaults sign in as the main account; subUserProfileOpensItsOwnEditScreen passes a
        // sub-user's code instead.
        main = AppDriver.signIn(frCode, pw)
        main.findViewById<View>(R.id.navigation_more).performClick()
        // Matches by simple class name, so waiting here needs no import of MoreFragment.
        await { runCatching { screen().javaClass.simpleName == "MoreFragment" }.getOrDefault(false) }
        // Waits until looking up the entry in the current screen stops throwing before clicking
        // it.
        if (entry != null) { await { runCatching { v<View>(entry) }.isSuccess }; click(entry) }
    }

    /**
     * Dialogs shown by a screen's DialogFragment live in that screen's child fragment manager
     * under the given tag; requireDialog then returns the shown Dialog and throws if it has none.
     */
    private fun dialog(f: Fragment, tag: String): android.app.Dialog {
        await { f.childFragmentManager.findFragmentByTag(tag) != null }
        return (f.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
    }

    private fun profile() { more(R.id.textViewProfile); reach<ProfileFragment>() }

    /**
     * Robolectric lays out nothing on its own, so the list is measured and laid out in a 1080 by
     * 4000 box to bind rows; the tall box lets every row of a short list become a child, as
     * listFilterAndEditSubUser asserts.
     */
    private fun rows(id: Int) = v<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    /** Reads from the portal as [frCode] would (a session of its own), to see what it now holds. */
    private fun portal(path: String, method: String = "GET", body: String? = null, frCode: String = "LCO1001", pw: String = "Sunrise@1001"): String {
        val base = "https://portal.example/lco/v1/"
        // Signs in with the code and password as query parameters on a connection of its own,
        // independent of the app's session.
        val login = URL("${base}login?frcode=$frCode&password=$pw").openConnection() as HttpURLConnection
        // Keeps only the name=value part of Set-Cookie, dropping attributes after the first ';'. A
        // response without that header makes substringBefore fail on null.
        val cookie = login.getHeaderField("Set-Cookie").substringBefore(';'); login.inputStream.close()
        val c = URL(base + path).openConnection() as HttpURLConnection
        // The method and the cookie must be set before the connection opens, which happens at the
        // body write or at the read below.
        c.requestMethod = method; c.setRequestProperty("Cookie", cookie)
        // Writing the body opens the connection, so the content type is set before it.
        if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
        // Reading the body also completes requests whose response is ignored; an error status
        // makes inputStream throw, failing the test.
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun logOut() {
        more(R.id.textViewLogout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The splash start is requested asynchronously after the confirm, so it is polled for
        // before being read.
        await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(toasted(R.string.success_logout) && main.isFinishing)
    }

    @Test
    fun myProfileAndEditIt() {
        profile()
        // Waiting for the loaded name ensures the edit screen opens with the current profile, not
        // an empty one.
        await { text(R.id.textViewLcoName) == "Sunrise Cable Network" }
        click(R.id.textViewEditProfile)
        reach<EditLcoFragment>()
        type(R.id.editTextLcoMailId, "desk@sunrise.example")
        click(R.id.btnEditLco)
        await { toasted(R.string.success_lcoUpdate) }
        // Reads the account back through the portal to prove the update reached the server, not
        // just the screen.
        assertTrue(portal("lco").contains("desk@sunrise.example"))
        // Writes the earlier address back so other runs start from the same data.
        portal("lco", "PUT", """{"email":"sunrise@lco.example"}""")
    }

    @Test
    fun changePassword() {
        profile()
        // Editing is opened only after the profile has loaded, as in myProfileAndEditIt.
        await { text(R.id.textViewLcoName).isNotEmpty() }
        click(R.id.textViewEditProfile)
        val edit = reach<EditLcoFragment>()
        click(R.id.textViewChangePwd)
        val d = dialog(edit, "password")
        d.findViewById<EditText>(R.id.editTextCurrentPwd).setText("Sunrise@1001")
        d.findViewById<EditText>(R.id.editTextCreatePwd).setText("Sunrise@2026")
        d.findViewById<EditText>(R.id.editTextConfirmPwd).setText("Sunrise@2026")
        d.findViewById<View>(R.id.btnChangePwd).performClick()
        await { toasted(R.string.success_lcoPwdUpdate) }
        // Restores the password; the portal session must log in with the new password, because the
        // old one no longer works.
        portal("lco", "PUT", """{"oldpassword":"Sunrise@2026","newpassword":"Sunrise@1001"}""", pw = "Sunrise@2026")
    }

    /** Sets the sub-user filter's date range (dd-MM-yyyy) and searches, once the list is idle. */
    private fun filterSubUsers(from: String, to: String) {
        // The filter button is waited on because it only becomes visible once the list has
        // settled.
        await { v<View>(R.id.filterButton).visibility == View.VISIBLE }
        click(R.id.filterButton)
        // The latest dialog is the filter dialog the click just opened.
        val d = ShadowDialog.getLatestDialog()
        // Dates are written straight into the text views, bypassing any picker, in the dd-MM-yyyy
        // form the filter reads.
        d.findViewById<TextView>(R.id.textViewFromTime).text = from
        d.findViewById<TextView>(R.id.textViewToTime).text = to
        d.findViewById<View>(R.id.btnSearch).performClick()
    }

    @Test
    fun listFilterAndEditSubUser() {
        profile()
        click(R.id.textViewListSubUser)
        reach<ListSubUserFragment>()
        // A range from the start of 2024 up to today's date should include every sub-user, at
        // least three.
        filterSubUsers("01-01-2024", getCurrentDate())
        await { (rows(R.id.listSubUserRecyclerView).adapter?.itemCount ?: 0) >= 3 }
        val all = rows(R.id.listSubUserRecyclerView)
        // Every item is bound to a child, so the full list fits the forced layout.
        assertEquals(all.adapter!!.itemCount, all.childCount)
        // Narrowing to calendar year 2024 leaves exactly one sub-user, whose row is then edited.
        filterSubUsers("01-01-2024", "31-12-2024")
        await { rows(R.id.listSubUserRecyclerView).adapter?.itemCount == 1 }
        val row = rows(R.id.listSubUserRecyclerView).getChildAt(0)
        assertEquals("LCO1001.01", row.findViewById<TextView>(R.id.textViewUserName).text.toString())
        row.findViewById<View>(R.id.buttonEdit).performClick()
        val edit = reach<EditSubUserFragment>()
        await { text(R.id.editTextSubUserContactName) == "Neha Jadhav" }
        click(R.id.textViewPermissions)
        val sheet = dialog(edit, "subuser")
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerViewPermission).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        // Collects, in row order, the labels of the permission rows whose checkbox is ticked.
        val ticked = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<CheckBox>(R.id.checkbox).isChecked }
            .map { it.findViewById<TextView>(R.id.checkBoxText).text.toString() }
        assertEquals(listOf("Dashboard Menu", "Customer Menu", "Product Menu", "AddPacks Menu", "Renew Menu", "Report Menu"), ticked)
        // Ticks row 12, which the portal check below reports as the added Download access.
        list.getChildAt(12).findViewById<View>(R.id.checkbox).performClick()
        sheet.findViewById<View>(R.id.buttonDialogSave).performClick()
        click(R.id.btnEditSubUser)
        await { toasted(R.string.success_subuserUpdate) }
        // The stored access string lists the six existing permissions followed by the new one,
        // colon-separated.
        assertTrue(portal("subuser/7001").contains("\"useraccess\":\"Dashboard:Customer:Product:Addpacks:Renew:Report:Download\""))
        // Writes the sub-user's earlier access string back.
        portal("subuser/7001", "PUT", """{"useraccess":"Customer:Product:Addpacks:Renew:Report:Dashboard"}""")
    }

    @Test
    fun sendOsdMessage() {
        more(R.id.linearLayoutDevice)
        click(R.id.textViewOsd)
        reach<OsdFragment>()
        type(R.id.editTextOsdCan, "CAN30010004")
        // Index 1 selects the first entry after the spinner's initial one.
        v<AppCompatSpinner>(R.id.spinnerMsg).setSelection(1)
        click(R.id.btnOsd)
        await { toasted(R.string.osd_successful) }
    }

    @Test
    fun replaceStb() {
        more(R.id.linearLayoutDevice)
        click(R.id.textViewReplace)
        reach<ReplaceFragment>()
        type(R.id.editTextReplaceCan, "CAN30010004")
        click(R.id.btnGetStb)
        await { v<View>(R.id.groupStb).visibility == View.VISIBLE && text(R.id.editTextOldSmc).isNotEmpty() }
        // Old device fields show serial and model joined by " - ".
        assertEquals("STB00010004 - STB-HD-01", text(R.id.editTextOldStb))
        assertEquals("SMC00010004 - SMC-01", text(R.id.editTextOldSmc))
        // Entering the old STB again must be rejected locally: the toast is asserted at once, with
        // no await, so the check is synchronous.
        type(R.id.editTextNewStb, "STB00010004")
        click(R.id.btnReplace)
        assertTrue(toasted(R.string.errorMsg_sameOldNewStb))
        // A new STB passes, but repeating the old SMC fails the next check, so each field is
        // validated in turn.
        type(R.id.editTextNewStb, "STB00090004")
        type(R.id.editTextNewSmc, "SMC00010004")
        click(R.id.btnReplace)
        assertTrue(toasted(R.string.errorMsg_sameOldNewSmc))
        type(R.id.editTextNewSmc, "SMC00090004")
        click(R.id.btnReplace)
        await { toasted(R.string.replaceSuccess) }
        // The portal now reports the new serials for this customer.
        assertTrue(portal("hardware/getdevicedetails?customerno=CAN30010004").contains("00090004"))
        // Swaps the device back to the original STB and SMC so the test can run again.
        portal("hardware/swap?customerno=CAN30010004&newslno=STB00010004&newsmcno=SMC00010004", "POST")
    }

    @Test
    fun retrack() {
        more(R.id.linearLayoutDevice)
        click(R.id.textViewRetrack)
        reach<RetrackFragment>()
        type(R.id.editTextCanNo, "CAN30010004")
        click(R.id.btnRetrack)
        await { toasted(R.string.retrack_successful) }
    }

    @Test
    fun addSubUser() {
        profile()
        click(R.id.textViewAddSubUser)
        val add = reach<AddSubUserFragment>()
        // The form is ready once it shows a generated sub-user code under the main account's
        // prefix.
        await { text(R.id.editTextSubUserFrCode).startsWith("LCO1001.") }
        click(R.id.textViewPermissions)
        val sheet = dialog(add, "addsubuser")
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerViewPermission).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        // Row 2 is the permission whose label then appears on the form.
        list.getChildAt(2).findViewById<View>(R.id.checkbox).performClick()
        sheet.findViewById<View>(R.id.buttonDialogSave).performClick()
        await { text(R.id.textViewPermissions) == "Customer Menu" }
        type(R.id.editTextSubUserMail, "counter2@lco.example")
        type(R.id.editTextSubUserMobileNo, "9821001003")
        type(R.id.editTextSubUserCreatePwd, "Counter@02")
        type(R.id.editTextSubUserConfirmPwd, "Counter@02")
        type(R.id.editTextSubUserContact, "Ravi Counter")
        click(R.id.btnAddSubUser)
        await { toasted(R.string.add_subuserSuccess) }
        assertTrue(portal("subuser?page=1").contains("Ravi Counter"))
    }

    @Test
    fun ecrfWithSignature() {
        // Pre-granting camera and storage keeps the screen from stopping at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        more(R.id.textViewEcrf)
        reach<EcrfFragment>()
        // The number is typed without its CAN prefix; the form below shows it with the prefix.
        type(R.id.editTextEcrfCan, "30010003")
        click(R.id.imageViewSearchEcrf)
        val form = reach<EditEcrfFragment>()
        assertEquals("CAN30010003", text(R.id.editTextCustomerId))
        click(R.id.textViewSignature)
        val sign = dialog(form, "signature")
        val pad = sign.findViewById<View>(R.id.sc_view)
        sign.window!!.setLayout(1000, 1400) // the host gives a plain dialog no minimum width, as a device's theme does
        // The pad has no size until the resized window lays out, and a zero-size pad takes no
        // strokes.
        await { pad.width > 0 }
        // Actions 0, 2 and 1 are MotionEvent's DOWN, MOVE and UP, so this draws one diagonal
        // stroke from (10,10) to (90,90).
        for ((action, x) in listOf(0 to 10f, 2 to 60f, 1 to 90f))
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x, 0))
        sign.findViewById<View>(R.id.btnSave).performClick()
        await { toasted(R.string.succe_signature) }
        click(R.id.radioCash); click(R.id.radioOwned)
        // Chooses the first option in each of the three proof and subscriber lists.
        for (id in listOf(R.id.idProofRecyclerView, R.id.addressProofRecyclerView, R.id.subscriberRecyclerView))
            rows(id).getChildAt(0).findViewById<View>(R.id.radio_button).performClick()
        // The residing date is written directly, like the filter dates above.
        v<TextView>(R.id.textViewResidingForm).text = "01-01-2020"
        click(R.id.btnCreateECrf)
        await { toasted(R.string.succee_ecrf) }
        // Spaces are removed so the check holds whatever spacing the JSON has.
        assertTrue(portal("subscriber/subscriberinfo?customerid=30010003").replace(" ", "").contains("\"crf\":\"YES\""))
    }

    @Test
    fun downloads() {
        more(R.id.textViewDownload)
        reach<DownloadFragment>()
        // Rows come from the network, so the list is polled until it has items before reading
        // them.
        await { (rows(R.id.recyclerViewDownload).adapter?.itemCount ?: 0) > 0 }
        val list = rows(R.id.recyclerViewDownload)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewPdfName).text.toString() }
        assertEquals("Getting started", names[0])
        assertTrue("Tariff sheet" !in names) // the screen asks for type=MP4
        // Tapping a card shows the download toast synchronously.
        list.getChildAt(0).findViewById<View>(R.id.cardItem).performClick()
        assertTrue(toasted(R.string.downloadMsg))
    }

    @Test
    fun helpVideos() {
        more(R.id.textViewHelp)
        val help = reach<HelpFragment>()
        await { (rows(R.id.recyclerViewVideo).adapter?.itemCount ?: 0) > 0 }
        // The player is created asynchronously after the list loads, so both are waited for in
        // turn.
        await { help.exoPlayer?.isPlayerInitialized() == true }
        // Before any tap, the first item is the one loaded.
        assertEquals("Getting started", help.exoPlayer!!.provider().getMedia()?.t?.name)
        // Reads the file name at the end of the current media item's URI.
        val playing = { help.exoPlayer!!.player()?.currentMediaItem?.playbackProperties?.uri.toString().substringAfterLast('/') }
        val list = rows(R.id.recyclerViewVideo)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemTitle).text.toString() == "Adding packs" }.findViewById<View>(R.id.cardView).performClick()
        // English is the language played first for a chosen video.
        await { playing() == "help-packs-english.mp4" }
        click(R.id.radioBtnHindi)
        // Switching the language radio reloads the same video in Hindi.
        await { playing() == "help-packs-hindi.mp4" }
        // Clicking the frame's last child switches the activity to landscape.
        v<ViewGroup>(R.id.frameLayoutVideo).let { it.getChildAt(it.childCount - 1) }.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        // The toolbar's ImageButton returns to the More menu.
        v<ViewGroup>(R.id.mob_toolbar).children.first { it is ImageButton }.performClick()
        await { screen().javaClass.simpleName == "MoreFragment" }
    }

    @Test
    fun legalDocuments() {
        more(R.id.linearLayoutLegacy)
        // Each legal entry opens the same PDF screen, told apart by the toolbar title.
        for ((entry, title) in listOf(R.id.textViewTerms to R.string.txt_terms_conditions,
                R.id.textView_Ipr to R.string.ipr, R.id.textViewAuPrivacy to R.string.au_policy)) {
            click(entry)
            reach<TermsAndConditionsFragment>()
            // Waiting for this text confirms the one-page PDF has been rendered.
            await { text(R.id.pdfView) == "myFile.pdf: page 1 of 1" }
            assertEquals(main.getString(title), main.findViewById<Toolbar>(R.id.toolBar).title)
            if (entry == R.id.textViewTerms) AppDriver.screenshot(main, "more-terms")
            main.onBackPressedDispatcher.onBackPressed()
            await { screen().javaClass.simpleName == "MoreFragment" }
            // Opens the legal group again before the next entry is clicked.
            click(R.id.linearLayoutLegacy)
        }
    }

    @Test
    fun subUserProfileOpensItsOwnEditScreen() {
        // For a sub-user, the Profile entry goes straight to the edit screen, with no
        // ProfileFragment in between.
        more(R.id.textViewProfile, "LCO1001.01", "Counter@01")
        reach<EditLcoFragment>()
        assertEquals("LCO1001.01", text(R.id.editTextFrCode))
        assertEquals("Neha Jadhav", text(R.id.editTextLcoName))
        // The bottom nav still offers the customer item to the sub-user.
        assertTrue(main.findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navigation_customer) != null)
    }

    @Test
    fun osdCanNeedsAPrefixAndPortalErrorsAreShown() {
        more(R.id.linearLayoutDevice)
        click(R.id.textViewOsd)
        reach<OsdFragment>()
        // Without the CAN prefix the OSD screen rejects the number before any request, so the
        // toast is asserted at once.
        type(R.id.editTextOsdCan, "30010004")
        v<AppCompatSpinner>(R.id.spinnerMsg).setSelection(1)
        click(R.id.btnOsd)
        assertTrue(toasted(R.string.validPrefix))
        main.onBackPressedDispatcher.onBackPressed()
        await { screen().javaClass.simpleName == "MoreFragment" }
        click(R.id.linearLayoutDevice); click(R.id.textViewRetrack)
        reach<RetrackFragment>()
        type(R.id.editTextCanNo, "CAN30010003")
        // The first retrack for this customer succeeds.
        click(R.id.btnRetrack); await { toasted(R.string.retrack_successful) }
        type(R.id.editTextCanNo, "CAN30010003")
        // Repeating it gets the portal's error, whose text the screen shows as a toast.
        click(R.id.btnRetrack); await { ShadowToast.getTextOfLatestToast().contains("already processed") }
    }
}
