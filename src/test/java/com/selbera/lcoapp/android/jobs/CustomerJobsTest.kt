/*
 * Runs the customer screens of the signed-in app against the portal through AppDriver. open signs
 * in, selects the customer tab and taps a menu entry. reach waits for the navigation host to show
 * a given fragment with its view. Helpers read and type into views, lay out lists, check toasts
 * and, through portal, fetch data in a session of their own to confirm what a screen changed. Each
 * test goes through the screens the way a user's taps would, awaiting the portal's answers between
 * steps.
 */
package com.selbera.lcoapp.android.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.AppDriver
import com.selbera.lcoapp.android.AppDriver.await
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.customer.CustomerCornerHolderFragment
import com.selbera.lcoapp.android.ui.home.customer.CustomerFragment
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.EditCustomerProfileFragment
import com.selbera.lcoapp.android.ui.home.customer.customerselection.CustomerSelectionFragment
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.SubscriberListFragment
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.ConfirmDetailActivity
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.CustomerSelectionPackHolder
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.CreateTicketFragment
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.MqTicketFragment
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The customer area, driven from the bottom nav's customer tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerJobsTest {

    private lateinit var main: MainActivity

    /**
     * The fragment on screen is the nav host's primary navigation fragment, not the host itself.
     */
    private fun current(): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Waits for both the fragment type and its view, because the helpers below read views through
     * requireView.
     */
    private inline fun <reified T : Fragment> reach(): T { await { current() is T && current()!!.view != null }; return current() as T }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * A timed-out wait becomes an AssertionError naming the expected toast and the last one shown.
     */
    private fun awaitToast(text: String) =
        runCatching { await { toast() == text } }.onFailure { throw AssertionError("expected toast '$text', last: '${toast()}'", it) }
    private fun str(id: Int) = main.getString(id)
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    /**
     * performClick returns true only when a click listener ran, so a tap that does nothing fails
     * at once.
     */
    private fun Fragment.click(id: Int) = check(requireView().findViewById<View>(id).performClick())
    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun Dialog.click(id: Int) = check(findViewById<View>(id).performClick())

    /** Lays [list] out so every row it holds is bound, and returns the rows' [id] texts. */
    private fun rowTexts(list: RecyclerView, id: Int): List<String> {
        // Measuring with 0 specs means UNSPECIFIED, and the 4000 px tall layout leaves room for
        // every row to be bound.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** Reads from the portal as LCO1001 would (a session of its own), to see what it now holds. */
    private fun portal(path: String): String {
        val base = "https://portal.example/lco/v1/"
        val login = URL("${base}login?frcode=LCO1001&password=Sunrise@1001").openConnection() as HttpURLConnection
        // Keeps only the cookie's name=value pair, the part before the first ';', for the next
        // request.
        val cookie = login.getHeaderField("Set-Cookie").substringBefore(';'); login.inputStream.close()
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Cookie", cookie)
        return c.inputStream.bufferedReader().readText()
    }

    /** Signs in and opens the customer tab's menu text [item]. */
    private fun open(item: Int) {
        main = AppDriver.signIn()
        // Selecting the item through the BottomNavigationView triggers the same navigation a tap
        // on it would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_customer
        reach<CustomerFragment>().click(item)
    }

    /** Customer corner: searches [can] and waits for the profile card. */
    private fun search(can: String, name: String): CustomerCornerHolderFragment {
        val corner = reach<CustomerCornerHolderFragment>()
        corner.type(R.id.editTextSearchView, can)
        corner.click(R.id.imageViewSearchBtn)
        // The search has finished once the profile card shows the expected name.
        await { corner.text(R.id.textViewName) == name }
        return corner
    }

    @Test
    fun customerCornerFindsTheProfileAndRetracks() {
        open(R.id.textViewCustomerCorner)
        reach<CustomerCornerHolderFragment>().click(R.id.imageViewSearchBtn)
        // Searching with an empty box only toasts the search hint.
        assertEquals(str(R.string.searchView_Hint), toast())
        val corner = search("30010001", "Asha")
        assertEquals("9867000001", corner.text(R.id.textViewMobile))
        assertEquals("asha.patil@mail.example", corner.text(R.id.textViewEmail))
        assertEquals("STB00010001", corner.text(R.id.textViewSerialNumber))
        AppDriver.screenshot(main, "customer-corner")
        corner.click(R.id.buttonRetrackService)
        // A first retrack is accepted; the next one is refused by the portal.
        awaitToast(str(R.string.retrack_successful))
        // A second retrack: the portal's "already processed" answer is only toasted, the profile stays.
        corner.click(R.id.buttonRetrackService)
        awaitToast("Retrack request for this ID is already processed. Please try after some time.")
        assertEquals(View.VISIBLE, corner.requireView().findViewById<View>(R.id.layoutCustomerProfile).visibility)
    }

    @Test
    fun unknownCustomerShowsThePortalReasonInTheEmptyView() {
        open(R.id.textViewCustomerCorner)
        val corner = reach<CustomerCornerHolderFragment>()
        corner.type(R.id.editTextSearchView, "39999999")
        corner.click(R.id.imageViewSearchBtn)
        // An unknown number's reason from the portal is shown in the empty view.
        await { corner.text(R.id.textEmptyView) == "Invalid customer number 39999999" }
    }

    @Test
    fun servicesTabTotalsTheActivePacksAndMarksAnExpiredOne() {
        open(R.id.textViewCustomerCorner)
        val corner = search("30010001", "Asha")
        // Tariffs 352.80 + 53.10 + 5.90 and NCF 25.00 of the three active packs, each with 18% tax.
        await { corner.text(R.id.textViewServiceAmount) == str(R.string.totalServiceAmount) + main.getString(R.string.rupeeIcon, "515.42") }
        search("30010003", "Meena")
        val services = corner.list(R.id.recyclerViewCustomerService)
        await { services.adapter?.itemCount == 1 }
        // A customer whose only pack has expired totals 0.00, and that single row is marked
        // expired.
        assertEquals(str(R.string.totalServiceAmount) + main.getString(R.string.rupeeIcon, "0.00"), corner.text(R.id.textViewServiceAmount))
        assertEquals(listOf(str(R.string.expired)), rowTexts(services, R.id.textViewPlanStatus))
    }

    @Test
    fun billsTabListsTheCustomersBills() {
        open(R.id.textViewCustomerCorner)
        val corner = search("30010001", "Asha")
        await { corner.list(R.id.recyclerViewCustomerBills).adapter?.itemCount == 2 }
    }

    @Test
    fun editProfileRejectsAShortMobileThenUpdatesWithAnIdProof() {
        open(R.id.textViewCustomerCorner)
        search("30010002", "Ravi").click(R.id.imageViewEditBtn)
        val edit = reach<EditCustomerProfileFragment>()
        // Eight digits are too short for a mobile number, so the update is refused with a toast.
        edit.type(R.id.textViewMobile, "98670000")
        edit.click(R.id.buttonUpdate)
        awaitToast(str(R.string.valid_mobile))
        edit.type(R.id.textViewMobile, "9867000099")
        edit.type(R.id.textViewEmail, "ravi.k@mail.example")
        // ID proof: a photo picked from the gallery, cropped, then uploaded.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(main.cacheDir, "id-card.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        edit.click(R.id.imageIdProof)
        // Answers the picker that main started with a file URI for the PNG, as a gallery would.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // main then starts the cropper; building and setting it up runs it on that intent, and its
        // result goes back to main next.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        shadowOf(main).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        edit.click(R.id.buttonIdProof)
        awaitToast(str(R.string.fileUploadSuccess))
        edit.click(R.id.buttonUpdate)
        // Only the end of the toast is fixed, so it is matched with endsWith.
        await { toast()?.endsWith("profile updated..") == true }
        // Back in the customer corner the portal now answers the new values; the Aadhaar was not touched.
        val corner = search("30010002", "Ravi")
        await { corner.text(R.id.textViewEmail) == "ravi.k@mail.example" }
        assertEquals("9867000099", corner.text(R.id.textViewMobile))
        // The stored Aadhaar comes back masked and unchanged by the edit.
        assertEquals("XXXXXXXX5522", corner.text(R.id.textViewAadhar))
        // The portal's own record now lists a file of type IDPROOF for this customer.
        assertTrue(portal("subscriber/subscriberinfo?customerid=30010002").contains("\"filetype\":\"IDPROOF\""))
    }

    @Test
    fun subscriberListFiltersByNameAndOpensTheCustomer() {
        open(R.id.textViewSubscriberList)
        val list = reach<SubscriberListFragment>()
        val recycler = list.list(R.id.recyclerViewActivationReport)
        await { recycler.adapter?.itemCount == 4 }
        list.click(R.id.floatingBtnActivationReport)
        // Lets the filter dialog open before it is looked up.
        AppDriver.pause()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.click(R.id.radioButtonFirstName)
        dialog.findViewById<EditText>(R.id.editTextSearchFirstName).setText("Ravi")
        dialog.click(R.id.btnSearch)
        await { recycler.adapter?.itemCount == 1 }
        // The filtered row has to be bound before its views can be read.
        await { recycler.findViewHolderForAdapterPosition(0) != null }
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("30010002", row.findViewById<TextView>(R.id.textViewCanId).text.toString())
        check(row.findViewById<View>(R.id.textViewCanId).performClick())
        await { (current() as? CustomerCornerHolderFragment)?.view?.findViewById<TextView>(R.id.textViewName)?.text == "Ravi" }
    }

    @Test
    fun ticketTabsKeepOwnAndCustomerTicketsApartSearchByIdAndClose() {
        open(R.id.textViewTickets)
        val mq = reach<MqTicketFragment>()
        val tickets = mq.list(R.id.ticketRecyclerView)
        // "My tickets" lists the LCO's own tickets (against its own CAN), "Customer tickets" its customers'.
        await { (tickets.adapter?.itemCount ?: 0) > 0 }
        // Every row in the first tab carries the LCO's own customer number.
        assertEquals(setOf("2001001"), rowTexts(tickets, R.id.textViewCustomerNumber).toSet())
        mq.requireView().findViewById<TabLayout>(R.id.ticketTabLayout).getTabAt(1)!!.select()
        // The second tab fills with customer tickets, and none of them is the LCO's own.
        await { (tickets.adapter?.itemCount ?: 0) >= 2 && "2001001" !in rowTexts(tickets, R.id.textViewCustomerNumber) }
        assertTrue(rowTexts(tickets, R.id.textViewTicketId).containsAll(listOf("5001", "5002")))
        mq.click(R.id.imageViewSearchBtn)
        // Searching with no filter chosen only toasts an error.
        assertEquals(str(R.string.error_ticket_selection_filter), toast())
        mq.requireView().findViewById<Spinner>(R.id.customSearchSpinner1).setSelection(2)
        // Choosing the third filter enables the ticket id field; searching while it is empty
        // toasts its own error.
        await { mq.requireView().findViewById<EditText>(R.id.editTextCanNum12).isEnabled }
        mq.click(R.id.imageViewSearchBtn)
        assertEquals(str(R.string.error_tikcet_id), toast())
        mq.type(R.id.editTextCanNum12, "5001")
        mq.click(R.id.imageViewSearchBtn)
        await { tickets.adapter?.itemCount == 1 && tickets.findViewHolderForAdapterPosition(0) != null }
        val row = tickets.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("5001", row.findViewById<TextView>(R.id.textViewTicketId).text.toString())
        // The status button opens the close dialog, which needs a description before it is
        // confirmed.
        check(row.findViewById<View>(R.id.statusButton).performClick())
        val close = ShadowDialog.getLatestDialog()
        close.findViewById<EditText>(R.id.editTextDescription).setText("Signal back after retrack")
        close.click(R.id.buttonYes)
        awaitToast(str(R.string.success_close))
    }

    @Test
    fun createTicket() {
        open(R.id.textViewTickets)
        reach<MqTicketFragment>().click(R.id.createTicketButton)
        val create = reach<CreateTicketFragment>()
        val category = create.requireView().findViewById<Spinner>(R.id.spinnerCategory)
        // The LCO's own CAN is filled in: the ticket is its own.
        assertEquals("CAN2001001", create.text(R.id.editTextCan))
        // Categories load from the portal; a second's pause lets the spinner settle before the
        // selection.
        await { category.adapter.count == 4 }
        AppDriver.pause()
        category.setSelection(2)
        val sub = create.requireView().findViewById<Spinner>(R.id.spinnerSubCategory)
        // Choosing the third category loads its two subcategories.
        await { sub.adapter.count == 2 }
        sub.setSelection(1)
        create.type(R.id.editTextDescription, "Wallet debited twice for one renewal")
        AppDriver.pause()
        create.click(R.id.btnCreateTicket)
        awaitToast(str(R.string.createTicketSuccess))
        // Listed first under "my tickets".
        val tickets = reach<MqTicketFragment>().list(R.id.ticketRecyclerView)
        // The new ticket is at the top of the list, with the LCO's own customer number.
        await { (tickets.adapter?.itemCount ?: 0) > 0 && rowTexts(tickets, R.id.textViewDescription).firstOrNull() == "Wallet debited twice for one renewal" }
        assertEquals("2001001", rowTexts(tickets, R.id.textViewCustomerNumber)[0])
    }

    @Test
    fun customerSelectionSubmitsTheDefaultBasePackForMarathi() {
        open(R.id.textViewCustomerSelection)
        val selection = reach<CustomerSelectionFragment>()
        val languages = selection.requireView().findViewById<Spinner>(R.id.spinnerLanguages)
        // More than one entry means the languages have loaded from the portal.
        await { (languages.adapter?.count ?: 0) > 1 }
        selection.type(R.id.editTextCustomerId, "30010001")
        selection.type(R.id.editTextMobileNo, "9867000001")
        languages.setSelection(2)
        assertEquals("Marathi", languages.selectedItem)
        AppDriver.pause()
        selection.click(R.id.btnValidate)
        val holder = reach<CustomerSelectionPackHolder>()
        // The base tab lists Marathi's base pack; the default "IN FOUNDATION PACK" is kept off the list.
        val packs = holder.list(R.id.packRecyclerView)
        await { packs.adapter?.itemCount == 1 }
        assertEquals(listOf("Basic Value Pack"), rowTexts(packs, R.id.textViewPackName))
        // Nothing chosen: the order holds the default base pack alone.
        holder.click(R.id.buttonRenew)
        // Renew starts ConfirmDetailActivity from main, and AppDriver.next builds and shows it.
        val confirm = AppDriver.next(main) as ConfirmDetailActivity
        await { confirm.findViewById<RecyclerView>(R.id.cartRecyclerView).adapter?.itemCount == 1 }
        check(confirm.findViewById<View>(R.id.submit).performClick())
        awaitToast(str(R.string.success_submit))
        // A successful submit closes the confirmation screen.
        assertTrue(confirm.isFinishing)
        val orders = portal("customerorder?customercan=30010001")
        // The order stored for the customer holds a single plan, the default base pack; the whole
        // answer is the assertion message.
        assertTrue(orders, orders.contains("\"plans\":[\"9102\"]"))
    }
}
