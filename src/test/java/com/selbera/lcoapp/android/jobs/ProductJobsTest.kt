/*
 * Drives the Products tab's screens, plus one customer-selection path, under Robolectric. Most
 * tests go through open(), which signs in, switches the bottom navigation to Products, taps an
 * entry and returns the fragment reached. page() then reaches a tab's fragment through the
 * screen's ViewPager adapter. Steps use search, tapRow, dialog and checkOutAndConfirm, and each
 * outcome is polled with AppDriver.await because the screens fill in after their requests. Results
 * are read from toasts, the cart badge, list rows and the activity that AppDriver.next returns.
 */
package com.selbera.lcoapp.android.jobs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.AppDriver
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.customer.CustomerFragment
import com.selbera.lcoapp.android.ui.home.customer.customerselection.CustomerSelectionFragment
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.CustomerSelectionPackHolder
import com.selbera.lcoapp.android.ui.home.product.ProductFragment
import com.selbera.lcoapp.android.ui.home.product.addpacks.AddPacksFragment
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.SubUserPermissionDialog
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackUpdateMobileNumberDialogFragment
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmDialogFragment
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity
import com.selbera.lcoapp.android.ui.home.product.renewpack.AutoRenewPackStatusActivity
import com.selbera.lcoapp.android.ui.home.product.renewpack.dialog.RenewPackFilterDialog
import com.selbera.lcoapp.android.ui.home.product.renewpack.dialog.ValidityConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Products tab, driven through its screens against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductJobsTest {
    /**
     * Set by open or signIn. The recreate test reassigns it to the rebuilt activity, and current()
     * and toast() read through it.
     */
    private lateinit var main: MainActivity

    /**
     * Both !! fail until the nav host and its destination are attached.
     */
    private fun current(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Signs in, opens the Products tab and taps the entry [entry]; returns the screen reached. */
    private fun open(entry: Int, user: String = "LCO2002", password: String = "River@2002", ready: () -> Boolean = { true }): Fragment {
        // ready is an extra condition waited on after sign-in. By default it is met at once.
        main = AppDriver.signIn(user, password)
        AppDriver.await(ready)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_product
        // Also waits for the view, because the requireView calls that follow throw until
        // onCreateView has run.
        AppDriver.await { current() is ProductFragment && current().view != null }
        current().requireView().findViewById<View>(entry).performClick()
        // Returns only once a different destination with a view is showing, so the caller gets the
        // screen that the entry opened.
        AppDriver.await { current() !is ProductFragment && current().view != null }
        return current()
    }

    private fun search(screen: Fragment, can: String) {
        // Fills the box and taps search without waiting. Callers await the outcome themselves.
        screen.requireView().findViewById<EditText>(R.id.editTextSearchView).setText(can)
        screen.requireView().findViewById<View>(R.id.imageViewSearchBtn).performClick()
    }

    /**
     * Passes once any toast with the resource's text has been shown since the last
     * ShadowToast.reset().
     */
    private fun toast(text: Int) = AppDriver.await { ShadowToast.showedToast(main.getString(text)) }

    private fun page(screen: Fragment, index: Int): Fragment {
        val pager = screen.requireView().findViewById<ViewPager>(R.id.viewPager)
        // The page's view is used afterwards, so the page at index must already be attached, or
        // requireView throws.
        @Suppress("DEPRECATION")
        return (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(index)
    }

    /** Waits for a row of [list] that [pick] accepts, then taps it. */
    private fun tapRow(list: RecyclerView, pick: (View) -> Boolean = { it.isEnabled }): View {
        // Only child views that are laid out are tried, not all adapter items. The layoutManager
        // check keeps the wait false until the list can lay out rows.
        AppDriver.await { list.layoutManager?.let { (0 until list.childCount).any { i -> pick(list.getChildAt(i)) } } == true }
        // Picks again after the wait and returns the tapped row, so callers can reach its buttons.
        return (0 until list.childCount).map(list::getChildAt).first(pick).also { it.performClick() }
    }

    private fun dialog(host: Fragment, tag: String): Dialog {
        // show() commits asynchronously, so the test waits until the tagged fragment exists in
        // host's child manager and its dialog is showing.
        AppDriver.await { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    }

    /** Taps [host]'s checkout and confirms the validity dialog it opens. */
    private fun checkOutAndConfirm(host: Fragment) {
        host.requireView().findViewById<View>(R.id.buttonCheckOut).performClick()
        // The validity dialog is found under the tag "ValidityConfirmation" in host's own child
        // manager.
        dialog(host, "ValidityConfirmation").findViewById<View>(R.id.buttonConfirm).performClick()
    }

    @Test
    fun addsAPackToTheCartAndTheBadgeCountsIt() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewAddPacks)
        // The list's NXE row shows the pack list has loaded, and the wait keeps the search from
        // racing that load.
        val dpo = page(screen, 1).requireView().findViewById<RecyclerView>(R.id.packRecyclerView)
        AppDriver.await { (0 until dpo.childCount).any { dpo.getChildAt(it).findViewById<TextView>(R.id.textViewLCOPlanCode)?.text?.toString() == "NXE" } }
        search(screen, "CAN30020001")
        // subscriberId fills once the search has found the customer.
        AppDriver.await { (screen as AddPacksFragment).subscriberId.isNotEmpty() }
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The a-la-carte tab's own lookup of the customer's packs finds the active base pack, so its pack goes in.
        tabs.getTabAt(3)!!.select()
        // The default pick taps the first enabled row.
        tapRow(page(screen, 3).requireView().findViewById(R.id.packRecyclerView))
        // The hidden progress bar marks the end of the lookup that sets isBasePackActive.
        AppDriver.await { screen.requireView().findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
        assertTrue((screen as AddPacksFragment).isBasePackActive)
        assertEquals("1", screen.requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount).text.toString())
        screen.requireView().findViewById<View>(R.id.buttonAddToCart).performClick()
        toast(R.string.add_to_cart_successful)
        // The badge lives in the activity, not in the fragment, so it is read through main.
        AppDriver.await { main.findViewById<TextView>(R.id.textViewCartBadge)?.text?.toString() == "1" }
    }

    /**
     * AddPacksFragment builds four pages (no OTT page: its titles and OFFSET_LIMIT are for four, isShowOtt is never
     * read), so the OTT tab that opens this dialog is unreachable; the dialog is opened on the Add Packs screen as
     * PackFragment.displayPopUp does, and driven from there.
     */
    @Test
    fun verifiesTheOttMobileWithTheOtp() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewAddPacks, "LCO1001", "Sunrise@1001")
        // Built for customer "30010002" and shown under the tag that dialog() looks up. Its submit
        // opens the OTP dialog in the same child manager.
        OttPackUpdateMobileNumberDialogFragment("30010002").show(screen.childFragmentManager, "OTP-DIALOG-TAG")
        val mobile = dialog(screen, "OTP-DIALOG-TAG")
        mobile.findViewById<EditText>(R.id.editTextMobileNo).setText("9876500002")
        mobile.findViewById<View>(R.id.btnSubmit).performClick()
        val otp = dialog(screen, "VERIFY-OTP-TAG")
        otp.findViewById<EditText>(R.id.editTextOtp).setText("4321")
        otp.findViewById<View>(R.id.btnSubmit).performClick()
        toast(R.string.otpVerificationSuccess)
    }

    /** A rotation recreates the activity, and the system brings each open dialog back through its no-argument constructor. */
    @Test
    fun openDialogsComeBackWhenTheActivityIsRecreated() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewAddPacks, "LCO1001", "Sunrise@1001")
        // Every dialog is shown under its class's simple name. All five classes differ, so the
        // tags are unique and each dialog can be found again after recreation.
        val dialogs = listOf(OttPackUpdateMobileNumberDialogFragment("30010002"), OtPConfirmDialogFragment("30010002", "9876500002"),
            ValidityConfirmationDialog(true), RenewPackFilterDialog("RENEW_PACK"), SubUserPermissionDialog(arrayListOf()))
        dialogs.forEach { it.show(screen.childFragmentManager, it.javaClass.simpleName) }
        AppDriver.await { dialogs.all { it.dialog?.isShowing == true } }
        // recreate destroys the activity and builds a new one, so main is reassigned. Lookups
        // through the old instance would reach a destroyed activity.
        AppDriver.controller.recreate()
        main = AppDriver.controller.get() as MainActivity
        AppDriver.await { current() is AddPacksFragment && current().view != null }
        // Each tag is looked up in the new fragment's child manager, because the restored dialogs
        // are new instances, not the ones in the list.
        dialogs.forEach { assertTrue((current().childFragmentManager.findFragmentByTag(it.javaClass.simpleName) as DialogFragment).dialog!!.isShowing) }
    }

    @Test
    fun showsAPacksChannels() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewAddPacks)
        // Waits for page 0's BVP row and taps it. The returned row holds that row's
        // view-all-channels link.
        val row = tapRow(page(screen, 0).requireView().findViewById(R.id.packRecyclerView)) {
            it.findViewById<TextView>(R.id.textViewLCOPlanCode)?.text?.toString() == "BVP"
        }
        row.findViewById<View>(R.id.textViewViewAllChannel).performClick()
        // The link starts PackDetailActivity, which AppDriver.next hands back so its list can be
        // read.
        val detail = AppDriver.next(main) as PackDetailActivity
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(6, list.adapter!!.itemCount)
        AppDriver.screenshot(detail, "pack-channels")
    }

    /** The same screen from a customer-selection pack, which it asks for by the offer plan's id. */
    @Test
    fun showsTheChannelsOfACustomerSelectionPack() {
        main = AppDriver.signIn("LCO1001", "Sunrise@1001")
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_customer
        AppDriver.await { current() is CustomerFragment && current().view != null }
        current().requireView().findViewById<View>(R.id.textViewCustomerSelection).performClick()
        AppDriver.await { current() is CustomerSelectionFragment && current().view != null }
        val selection = current()
        val languages = selection.requireView().findViewById<Spinner>(R.id.spinnerLanguages)
        // The setSelection(1) below needs a second entry, so the test waits until the spinner
        // holds more than one.
        AppDriver.await { (languages.adapter?.count ?: 0) > 1 }
        selection.requireView().findViewById<EditText>(R.id.editTextCustomerId).setText("30010001")
        selection.requireView().findViewById<EditText>(R.id.editTextMobileNo).setText("9867000001")
        languages.setSelection(1)
        AppDriver.pause()
        selection.requireView().findViewById<View>(R.id.btnValidate).performClick()
        AppDriver.await { current() is CustomerSelectionPackHolder && current().view != null }
        val packs = current().requireView().findViewById<RecyclerView>(R.id.packRecyclerView)
        // The pack list fills after validation, so the test waits for its first row.
        AppDriver.await { packs.childCount > 0 }
        // Hindi's base tab lists Basic Value Pack (offer plan 9001) alone; its channels are asked for by that id.
        packs.getChildAt(0).findViewById<View>(R.id.textViewViewAllChannel).performClick()
        val channels = (AppDriver.next(main) as PackDetailActivity).findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.await { (channels.adapter?.itemCount ?: 0) > 0 }
        assertEquals(6, channels.adapter!!.itemCount)
    }

    @Test
    fun disconnectsAPackAndReconnectsIt() {
        // In Modify, page 0 disconnects and page 1 reconnects.
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewModify)
        search(screen, "CAN30020001")
        val disconnect = page(screen, 0)
        tapRow(disconnect.requireView().findViewById(R.id.packRecyclerView))
        disconnect.requireView().findViewById<View>(R.id.buttonCheckOut).performClick()
        // The latest dialog is the confirmation opened by the checkout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonConfirm).performClick()
        toast(R.string.success)
        val reconnect = page(screen, 1)
        // Searches again so the reconnect page loads the customer after the disconnect.
        search(screen, "CAN30020001")
        tapRow(reconnect.requireView().findViewById(R.id.packRecyclerView))
        // Clears the disconnect's success toast so that the wait below can only pass on the
        // reconnect's toast.
        ShadowToast.reset()
        reconnect.requireView().findViewById<View>(R.id.buttonCheckOut).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonConfirm).performClick()
        toast(R.string.success)
    }

    /** The tariff labels a validity row offers. */
    private fun tariffs(row: View) = row.findViewById<ViewGroup>(R.id.textViewPackDuration).let { g -> (0 until g.childCount).map { "${(g.getChildAt(it) as TextView).text}" } }

    @Test
    fun changesAPacksValidity() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewModify)
        search(screen, "CAN30020020")
        // Page 4 of Modify changes a pack's validity.
        val validity = page(screen, 4)
        val list = validity.requireView().findViewById<RecyclerView>(R.id.packRecyclerView)
        // The tapped row offers the single tariff "1M".
        assertEquals(listOf("1M"), tariffs(tapRow(list)))
        checkOutAndConfirm(validity)
        // A confirmed change starts AutoRenewPackStatusActivity.
        assertTrue(AppDriver.next(main) is AutoRenewPackStatusActivity)
        // The portal now holds the one-month tariff, so the three-month one is the change on offer.
        search(screen, "CAN30020020")
        // After the new search the list holds one row offering only "3M".
        AppDriver.await { list.childCount == 1 && tariffs(list.getChildAt(0)) == listOf("3M") }
    }

    @Test
    fun putsAnExpiredPackInTheCartForRenewal() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewRenewPack)
        // Page 0 of Renew Pack lists the expired packs.
        search(screen, "CAN30020002")
        val renew = page(screen, 0)
        tapRow(renew.requireView().findViewById(R.id.renewPackRecyclerView))
        renew.requireView().findViewById<View>(R.id.buttonAddToCart).performClick()
        toast(R.string.add_to_cart_successful)
    }

    @Test
    fun schedulesAnExpiredPacksAutoRenewalAndOffersItsActivation() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewRenewPack, "LCO1001", "Sunrise@1001")
        search(screen, "CAN30010003")
        // Page 1 schedules auto-renewal. This test signs in as LCO1001, not the default user.
        val autoRenew = page(screen, 1)
        val list = autoRenew.requireView().findViewById<RecyclerView>(R.id.renewPackRecyclerView)
        tapRow(list)
        checkOutAndConfirm(autoRenew)
        // The list reloads to a single row whose Activate button is visible.
        AppDriver.await { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.btnActivate).visibility == View.VISIBLE }
    }

    @Test
    fun schedulesABasePackChange() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewScheduleBase)
        search(screen, "CAN30020001")
        // The schedule list sits on the screen itself, with no pager.
        tapRow(screen.requireView().findViewById(R.id.schedulePackRecyclerView))
        checkOutAndConfirm(screen)
        assertTrue(AppDriver.next(main) is AutoRenewPackStatusActivity)
        search(screen, "CAN30020001")
        // The second pass picks the row with a visible Deactivate button. That button is then
        // tapped, not the row alone.
        tapRow(screen.requireView().findViewById(R.id.schedulePackRecyclerView)) {
            it.findViewById<View>(R.id.btnDeactivate).visibility == View.VISIBLE
        }.findViewById<View>(R.id.btnDeactivate).performClick()
        toast(R.string.deactivatedSuccess)
    }

    @Test
    fun fillsTheBroadbandFormThenAddsTheOneDigitalPack() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textView_oneDigital)
        // This screen uses its own ids for the search box and button, so search() does not apply.
        screen.requireView().findViewById<EditText>(R.id.edit_TextSearchView).setText("CAN30020002")
        screen.requireView().findViewById<View>(R.id.imageViewSearchButton).performClick()
        AppDriver.await { screen.requireView().findViewById<TextView>(R.id.texViewCustomer).text.isNotEmpty() }
        tapRow(screen.requireView().findViewById(R.id.singlePackRecyclerView))
        // The customer has no broadband yet: the pack opens the broadband customer's form.
        val form = ShadowDialog.getLatestDialog()
        // The form comes prefilled with the customer id without its prefix: "CAN30020002" becomes
        // "30020002".
        assertEquals("30020002", form.findViewById<EditText>(R.id.editTextUserId).text.toString())
        form.findViewById<EditText>(R.id.editTextCustomerName).setText("Lata Rao")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // The form closes once its submit succeeds. The cart step waits for that.
        AppDriver.await { !form.isShowing }
        screen.requireView().findViewById<View>(R.id.buttonAddToCart).performClick()
        toast(R.string.add_to_cart_successful)
    }

    @Test
    fun oneDigitalSearchShowsInputErrorsAndThePortalsAnswer() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textView_oneDigital).requireView()
        // Sets the box and taps search without waiting. Each call's toast is awaited after it.
        fun find(id: String) {
            screen.findViewById<EditText>(R.id.edit_TextSearchView).setText(id)
            screen.findViewById<View>(R.id.imageViewSearchButton).performClick()
        }
        // showedToast matches any toast shown so far, so every case waits on a text that no
        // earlier case produced.
        find("")
        toast(R.string.enter_can_number)
        find("30020002")
        AppDriver.await { ShadowToast.showedToast("Missing CAN/STB/SMC") }
        // A "CAN" prefix with too few digits gets the in_valid_id toast.
        find("CAN123")
        toast(R.string.in_valid_id)
        find("CAN39999999")
        AppDriver.await { ShadowToast.showedToast("Invalid customer number CAN39999999") }
    }

    @Test
    fun ottDialogsRejectAShortMobileAndAWrongOtp() {
        val screen = open(com.selbera.ssclcoapp.android.R.id.textViewAddPacks, "LCO1001", "Sunrise@1001")
        OttPackUpdateMobileNumberDialogFragment("30010003").show(screen.childFragmentManager, "OTP-DIALOG-TAG")
        val mobile = dialog(screen, "OTP-DIALOG-TAG")
        // A five-digit number is refused inside the dialog, through its message text.
        mobile.findViewById<EditText>(R.id.editTextMobileNo).setText("98765")
        mobile.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(main.getString(R.string.valid_mobile), mobile.findViewById<TextView>(R.id.textViewMessage).text.toString())
        mobile.findViewById<EditText>(R.id.editTextMobileNo).setText("9876500003")
        mobile.findViewById<View>(R.id.btnSubmit).performClick()
        val otp = dialog(screen, "VERIFY-OTP-TAG")
        otp.findViewById<EditText>(R.id.editTextOtp).setText("1111")
        otp.findViewById<View>(R.id.btnSubmit).performClick()
        AppDriver.await { ShadowToast.showedToast("OTP did not matched") }
        // One wrong OTP leaves the label followed by ": 2".
        assertEquals("${main.getString(R.string.verifyOtpAttempts)}: 2", otp.findViewById<TextView>(R.id.textViewAttemptsLeft).text.toString())
        // The OTP dialog stays open after the wrong entry, so the user can try again.
        assertTrue(otp.isShowing)
    }
}
