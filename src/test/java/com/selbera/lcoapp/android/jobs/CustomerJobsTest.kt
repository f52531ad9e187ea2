package com.selbera.lcoapp.android.jobs

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs J8-J15 (specs/jobs.md §2.3): the customer area, driven from the bottom nav's customer tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerJobsTest {

    private lateinit var main: MainActivity

    private fun current(): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> reach(): T { await { current() is T && current()!!.view != null }; return current() as T }

    /** Runs the main looper for a moment, so spinner selections and follow-up requests settle. */
    private fun settle() { val t = System.currentTimeMillis(); await { System.currentTimeMillis() - t > 800 } }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun awaitToast(text: String) =
        runCatching { await { toast() == text } }.onFailure { throw AssertionError("expected toast '$text', last: '${toast()}'", it) }
    private fun str(id: Int) = main.getString(id)
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    private fun Fragment.click(id: Int) = check(requireView().findViewById<View>(id).performClick())
    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun Dialog.click(id: Int) = check(findViewById<View>(id).performClick())

    /** Signs in and opens the customer tab's menu text [item]. */
    private fun open(item: Int) {
        main = AppDriver.signIn()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_customer
        reach<CustomerFragment>().click(item)
    }

    /** Customer corner: searches [can] and waits for the profile card. */
    private fun search(can: String, name: String): CustomerCornerHolderFragment {
        val corner = reach<CustomerCornerHolderFragment>()
        corner.type(R.id.editTextSearchView, can)
        corner.click(R.id.imageViewSearchBtn)
        await { corner.text(R.id.textViewName) == name }
        return corner
    }

    @Test
    fun j8CustomerCornerFindsTheProfileAndRetracks() {
        open(R.id.textViewCustomerCorner)
        reach<CustomerCornerHolderFragment>().click(R.id.imageViewSearchBtn)
        assertEquals(str(R.string.searchView_Hint), toast())
        val corner = search("30010001", "Asha")
        assertEquals("9867000001", corner.text(R.id.textViewMobile))
        assertEquals("asha.patil@mail.example", corner.text(R.id.textViewEmail))
        assertEquals("STB00010001", corner.text(R.id.textViewSerialNumber))
        AppDriver.screenshot(main, "customer-corner")
        corner.click(R.id.buttonRetrackService)
        awaitToast(str(R.string.retrack_successful))
        // A second retrack: the portal's "already processed" answer is only toasted, the profile stays.
        corner.click(R.id.buttonRetrackService)
        awaitToast("Retrack request for this ID is already processed. Please try after some time.")
        assertEquals(View.VISIBLE, corner.requireView().findViewById<View>(R.id.layoutCustomerProfile).visibility)
    }

    @Test
    fun j8UnknownCustomerShowsThePortalReasonInTheEmptyView() {
        open(R.id.textViewCustomerCorner)
        val corner = reach<CustomerCornerHolderFragment>()
        corner.type(R.id.editTextSearchView, "39999999")
        corner.click(R.id.imageViewSearchBtn)
        await { corner.text(R.id.textEmptyView) == "Invalid customer number 39999999" }
    }

    @Test
    fun j9ServicesTabListsTheCustomersPacks() {
        open(R.id.textViewCustomerCorner)
        val corner = search("30010001", "Asha")
        await { (corner.list(R.id.recyclerViewCustomerService).adapter?.itemCount ?: 0) > 0 }
        assertTrue(corner.text(R.id.textViewServiceAmount).startsWith(str(R.string.totalServiceAmount)))
    }

    @Test
    fun j10BillsTabListsTheCustomersBills() {
        open(R.id.textViewCustomerCorner)
        val corner = search("30010001", "Asha")
        await { corner.list(R.id.recyclerViewCustomerBills).adapter?.itemCount == 2 }
    }

    @Test
    fun j11EditProfileRejectsAShortMobileThenUpdates() {
        open(R.id.textViewCustomerCorner)
        search("30010002", "Ravi").click(R.id.imageViewEditBtn)
        val edit = reach<EditCustomerProfileFragment>()
        edit.type(R.id.textViewMobile, "98670000")
        edit.click(R.id.buttonUpdate)
        awaitToast(str(R.string.valid_mobile))
        edit.type(R.id.textViewMobile, "9867000099")
        edit.type(R.id.textViewEmail, "ravi.k@mail.example")
        edit.click(R.id.buttonUpdate)
        await { toast()?.endsWith("profile updated..") == true }
        // Back in the customer corner the portal now answers the new values.
        val corner = search("30010002", "Ravi")
        await { corner.text(R.id.textViewEmail) == "ravi.k@mail.example" }
        assertEquals("9867000099", corner.text(R.id.textViewMobile))
    }

    @Test
    fun j12SubscriberListFiltersByNameAndOpensTheCustomer() {
        open(R.id.textViewSubscriberList)
        val list = reach<SubscriberListFragment>()
        val recycler = list.list(R.id.recyclerViewActivationReport)
        await { recycler.adapter?.itemCount == 4 }
        list.click(R.id.floatingBtnActivationReport)
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.click(R.id.radioButtonFirstName)
        dialog.findViewById<EditText>(R.id.editTextSearchFirstName).setText("Ravi")
        dialog.click(R.id.btnSearch)
        await { recycler.adapter?.itemCount == 1 }
        await { recycler.findViewHolderForAdapterPosition(0) != null }
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("30010002", row.findViewById<TextView>(R.id.textViewCanId).text.toString())
        check(row.findViewById<View>(R.id.textViewCanId).performClick())
        await { (current() as? CustomerCornerHolderFragment)?.view?.findViewById<TextView>(R.id.textViewName)?.text == "Ravi" }
    }

    @Test
    fun j13TicketsSearchByIdAndClose() {
        open(R.id.textViewTickets)
        val mq = reach<MqTicketFragment>()
        val tickets = mq.list(R.id.ticketRecyclerView)
        await { (tickets.adapter?.itemCount ?: 0) >= 2 }
        mq.click(R.id.imageViewSearchBtn)
        assertEquals(str(R.string.error_ticket_selection_filter), toast())
        mq.requireView().findViewById<Spinner>(R.id.customSearchSpinner1).setSelection(2)
        await { mq.requireView().findViewById<EditText>(R.id.editTextCanNum12).isEnabled }
        mq.click(R.id.imageViewSearchBtn)
        assertEquals(str(R.string.error_tikcet_id), toast())
        mq.type(R.id.editTextCanNum12, "5001")
        mq.click(R.id.imageViewSearchBtn)
        await { tickets.adapter?.itemCount == 1 && tickets.findViewHolderForAdapterPosition(0) != null }
        val row = tickets.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("5001", row.findViewById<TextView>(R.id.textViewTicketId).text.toString())
        check(row.findViewById<View>(R.id.statusButton).performClick())
        val close = ShadowDialog.getLatestDialog()
        close.findViewById<EditText>(R.id.editTextDescription).setText("Signal back after retrack")
        close.click(R.id.buttonYes)
        awaitToast(str(R.string.success_close))
    }

    @Test
    fun j14CreateTicket() {
        open(R.id.textViewTickets)
        reach<MqTicketFragment>().click(R.id.createTicketButton)
        val create = reach<CreateTicketFragment>()
        val category = create.requireView().findViewById<Spinner>(R.id.spinnerCategory)
        create.type(R.id.editTextCan, "CAN30010003")
        await { category.adapter.count == 4 }
        settle()
        category.setSelection(2)
        val sub = create.requireView().findViewById<Spinner>(R.id.spinnerSubCategory)
        await { sub.adapter.count == 2 }
        sub.setSelection(1)
        create.type(R.id.editTextDescription, "Bill shows a renewal twice")
        settle()
        create.click(R.id.btnCreateTicket)
        awaitToast(str(R.string.createTicketSuccess))
        reach<MqTicketFragment>()
    }

    @Test
    fun j15CustomerSelectionReachesConfirmAndSubmits() {
        open(R.id.textViewCustomerSelection)
        val selection = reach<CustomerSelectionFragment>()
        val languages = selection.requireView().findViewById<Spinner>(R.id.spinnerLanguages)
        await { (languages.adapter?.count ?: 0) > 1 }
        selection.type(R.id.editTextCustomerId, "30010001")
        selection.type(R.id.editTextMobileNo, "9867000001")
        languages.setSelection(1)
        settle()
        selection.click(R.id.btnValidate)
        val holder = reach<CustomerSelectionPackHolder>()
        val packs = holder.list(R.id.packRecyclerView)
        await { packs.findViewHolderForAdapterPosition(0) != null }
        packs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        holder.click(R.id.buttonRenew)
        val confirm = AppDriver.next(main) as ConfirmDetailActivity
        await { (confirm.findViewById<RecyclerView>(R.id.cartRecyclerView).adapter?.itemCount ?: 0) > 0 }
        check(confirm.findViewById<View>(R.id.submit).performClick())
        awaitToast(str(R.string.success_submit))
        assertTrue(confirm.isFinishing)
    }
}
