/*
 * Shows a paged list of tickets of one type, chosen by selectedTabTitle, and lets the user search,
 * refresh, page, read descriptions, close tickets and open ticket creation. init wires the
 * toolbar, spinner, adapter and listeners, then asks for page 1; each request goes through
 * getMqTickets to the presenter, and results come back through mQTicketsList, ticketsList,
 * statusOfClosedTicket or apiError. Page 1 replaces the list, later pages append to it, and an
 * empty later page marks the end. adapterSelectedPosition decides which id filters reach the
 * presenter, and isApiLoading blocks navigation while a request is running.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.Ticket
import com.selbera.lcoapp.android.model.TicketData
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.MqTicketFragmentDirections
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketAdapter
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

class TicketFragment : BaseFragmentClass<TicketsContract.Presenter>(), TicketsContract.View,
    AdapterView.OnItemSelectedListener {

    /**
     * Ticket type sent with every request; while it is null, init, search, refresh and load-more
     * all send nothing, because each call is wrapped in selectedTabTitle?.let.
     */
    private var selectedTabTitle: String? = null
    /**
     * Spinner slot for the search: 0 sends no id filters, 1 treats the search text as a customer
     * id, 2 treats it as a ticket id.
     */
    var adapterSelectedPosition: Int = 0
    /**
     * Scoped to the activity, so the filter dates and ticket id outlive this fragment; onDestroy
     * clears them.
     */
    private val filterViewModel: TicketFilterViewModel by activityViewModels()
    private val navController by lazy { findNavController() }
    private var ticketAdapter: TicketAdapter? = null
    /**
     * Set by showProgressDialog and cleared by dismissProgressDialog; while true, the
     * create-ticket click does not navigate.
     */
    private var isApiLoading: Boolean = false
    private var closeTicketAlertDialog: AlertDialog? = null
    private var descriptionAlertDialog: TicketDescriptionDialog? = null
    private var closeDialog: CloseTicketDialog? = null
    private val filterAlertDialog by lazy { TicketFilterDialog(requireContext()) }
    var customerId: String = ""
    var ticketId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }


    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.ticketTitle)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }
        // Both dates default to today, so the shared filter starts as a one-day range.
        filterViewModel.fromDate = getCurrentDate()
        filterViewModel.toDate = getCurrentDate()
        context?.let {
            filterButtonColorChange(it, false, requireView().findViewById<FloatingActionButton>(R.id.filterButton))
        }
        requireView().findViewById<FloatingActionButton>(R.id.filterButton)?.setOnClickListener(clickListener)
        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)?.setOnClickListener(clickListener)
        requireView().findViewById<Button>(R.id.createTicketButton)?.setOnClickListener(clickListener)

        // The spinner labels come from the ticketsCategory array, and their positions match the
        // cases handled in the search click listener below.
        val ticket = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.ticketsCategory)
        )
        ticket.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.customSearchSpinner1).adapter = ticket
        requireView().findViewById<Spinner>(R.id.customSearchSpinner1).onItemSelectedListener = this

        // The adapter starts empty; setUpLoadMore hooks it to the RecyclerView so scrolling calls
        // the next-page listener with a page number.
        val newAdapter = TicketAdapter(mutableListOf())
        ticketAdapter = newAdapter
        newAdapter.setUpLoadMore(requireView().findViewById<RecyclerView>(R.id.ticketRecyclerView))
        ticketAdapter?.setOnCloseTicketClickListener { ticket ->
            closeTicketDialog(ticket)
        }
        ticketAdapter?.setOnDescriptionClickListener { ticketData ->
            descriptionAlertDialog?.cancel()
            descriptionAlertDialog = TicketDescriptionDialog(requireContext(), ticketData)
            descriptionAlertDialog?.show()
        }
        // Load-more keeps the customer and ticket ids given to getInstance, not the text typed
        // into the search box.
        ticketAdapter?.setOnLoadNextPageListener { _, pageNumber ->
            selectedTabTitle?.let { getMqTickets(pageNumber, customerId, ticketId, it) }
        }
        requireView().findViewById<RecyclerView>(R.id.ticketRecyclerView)?.apply {
            // The no-ticket text is registered as the list's empty view, and the callbacks below
            // also toggle it by hand.
            setEmptyView(requireView().findViewById<TextView>(R.id.textViewNoTicket), false)
            setAdapter(ticketAdapter)
        }
        // This replaces the click listener set on the same button above, so a search always starts
        // at page 1 with filters taken from the spinner position.
        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn).setOnClickListener {
            val text = requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString()

            // The spinner position decides whether the text is a customer id or a ticket id
            when (adapterSelectedPosition) {
                (0) -> {
                    selectedTabTitle?.let { it1 -> getMqTickets(1, "", "", it1) }
                }
                (1) -> {
                    // Example: with position 1 and text "C123", the presenter gets page 1,
                    // customer "C123" and an empty ticket id.
                    selectedTabTitle?.let { it1 -> getMqTickets(1, text, "", it1) }
                }
                (2) -> {
                    selectedTabTitle?.let { it1 -> getMqTickets(1, "", text, it1) }
                }
            }
        }
        // Pull-to-refresh reloads page 1 with the ids from getInstance.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            selectedTabTitle?.let { it1 ->
                getMqTickets(
                    1,
                    customerId,
                    ticketId,
                    it1
                )
            }
        }
        selectedTabTitle?.let { getMqTickets(1, customerId, ticketId, it) }
    }


    /**
     * At position 0 both ids are blanked here, so every caller loads the whole type regardless of
     * the ids it passes.
     */
    private fun getMqTickets(pageNumber: Int, customerOrPortalId: String, ticketId: String, ticketTypeId: String) {
        if (adapterSelectedPosition == 0) {
            presenter().getMqTickets(pageNumber, "", "", ticketTypeId)
        } else {
            presenter().getMqTickets(pageNumber, customerOrPortalId, ticketId, ticketTypeId)
        }
    }


    /**
     * Loads page 1 through getTickets for a date range, status and ticket id.
     */
    private fun loadTicketData(fromDate: String, toDate: String, status: String, ticketId: String) {
        getTickets(1, fromDate, toDate, status, ticketId)
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            com.selbera.ssclcoapp.android.R.id.imageViewSearchBtn -> {
                fetchTickets(1, it)
            }
            com.selbera.ssclcoapp.android.R.id.createTicketButton -> {
                if (!isApiLoading) {
                    // The ticket id in the shared filter is cleared before opening the create
                    // screen.
                    filterViewModel.ticketId = ""
                    navController.navigate(MqTicketFragmentDirections.buttonCreateTicketButton())
                }
            }
        }
    }

    /**
     * pageNumber and the view are ignored; this always requests page 1.
     */
    private fun fetchTickets(pageNumber: Int, it: View?) {
        selectedTabTitle?.let { it1 -> getMqTickets(1, customerId, ticketId, it1) }
    }

    private fun closeTicketDialog(ticketData: TicketData) {
        val dialog = CloseTicketDialog(requireContext(), isCloseTicket = true)
        // Kept so onDestroyView can dismiss it.
        closeDialog = dialog
        // Yes sends the ticket's id and the typed description to the presenter.
        dialog.setOnYesBtnClickListener { description ->
            presenter().closeTicket(ticketData.idTicket, description)
        }
        dialog.show()
    }


    /**
     * Page 1 replaces the list, a later page with null or empty data marks the last page, and any
     * other page is appended. Unlike bindAdapter, this leaves the progress state and the empty
     * view alone when items is null.
     */
    override fun ticketsList(pageNumber: Int, items: Ticket?) {
        if (items.isNotNull()) {
            requireView().findViewById<TextView>(R.id.textViewNoTicket)?.visibility = View.GONE
        }
        when {
            pageNumber == 1 -> {
                items?.data?.let { ticketAdapter?.setItems(it) }
            }
            pageNumber != 1 && items?.data.isNullOrEmpty() -> ticketAdapter?.setLastPage()
            else -> {
                items?.data?.let { ticketAdapter?.addItems(it) }
            }
        }
    }

    override fun mQTicketsList(pageNumber: Int, items: Ticket?) {
        bindAdapter(pageNumber, items)
    }

    /**
     * Starts the progress state and empties the list with the no-ticket text hidden; clearAdapter1
     * does the same but shows that text.
     */
    fun clearAdapter() {
        if (ticketAdapter.isNotNull()) {
            showProgressDialog()
            requireView().findViewById<TextView>(R.id.textViewNoTicket)?.visibility = View.GONE
            ticketAdapter?.setItems(emptyList())
        }
    }

    fun clearAdapter1() {
        if (ticketAdapter.isNotNull()) {
            showProgressDialog()
            requireView().findViewById<TextView>(R.id.textViewNoTicket)?.visibility = View.VISIBLE
            ticketAdapter?.setItems(emptyList())
        } else {
            requireView().findViewById<TextView>(R.id.textViewNoTicket)?.visibility = View.VISIBLE
        }
    }

    /**
     * Example: page 1 with data replaces the list, page 3 with an empty list calls setLastPage,
     * and page 3 with five tickets appends them. A null response shows the empty view and stops
     * the progress state whatever the page is. isSearch is not read.
     */
    fun bindAdapter(pageNumber: Int, items: Ticket?, isSearch: Boolean = false) {
        if (items.isNotNull()) {
            requireView().findViewById<TextView>(R.id.textViewNoTicket)?.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.textViewNoTicket)?.visibility = View.VISIBLE
            dismissProgressDialog()
        }
        when {
            pageNumber == 1 -> {
                items?.data?.let {
                    dismissProgressDialog()
                    ticketAdapter?.setItems(it)
                }
            }
            pageNumber != 1 && items?.data.isNullOrEmpty() -> {
                dismissProgressDialog()
                ticketAdapter?.setLastPage()
            }
            else -> {
                items?.data?.let {
                    dismissProgressDialog()
                    ticketAdapter?.addItems(it)
                }
            }
        }
    }

    /**
     * Page 1 is reloaded even when success is null, so the list shows the state on the server
     * after each close attempt.
     */
    override fun statusOfClosedTicket(successResponse: Success?) {
        if (successResponse?.success != null) {
            context?.toast(R.string.success_close)
        }
        selectedTabTitle?.let { getMqTickets(1, customerId, ticketId, it) }
    }

    override fun apiError(pageNumber: Int, error: ApiError) {
        // A 401 opens the session dialog and skips the page handling below.
        if (error.code == 401) {
            showSessionDialog()
        } else {
            when {
                // A failed first page empties the list and shows the error reason in the no-ticket
                // text.
                pageNumber == 1 -> {
                    ticketAdapter?.setItems(emptyList())
                    requireView().findViewById<TextView>(R.id.textViewNoTicket)?.visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textViewNoTicket)?.text = error.reason
                }
                pageNumber == 0 -> {
                    // On page 0, code 1000 with any reason other than that exact string only shows
                    // the empty view; every other page-0 error is shown as a toast.
                    if (error.code == 1000 && error.reason != "close ticket failed") {
                        requireView().findViewById<TextView>(R.id.textViewNoTicket)?.visibility = View.VISIBLE
                    } else {
                        context?.toast(error.reason)
                    }
                }
                else -> {
                    // A failed later page stops further load-more calls.
                    ticketAdapter?.setLastPage()
                }
            }
        }
    }

    private fun getTickets(
        pageNumber: Int,
        fromDate: String,
        toDate: String,
        status: String,
        ticketId: String
    ) {
        // An empty string is always passed as the fourth argument.
        presenter().getTickets(pageNumber, fromDate, toDate, "", status, ticketId)
    }

    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<FloatingActionButton>(R.id.filterButton)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnCreateTicket)?.visibility = View.GONE
        // The refreshing flag is set only if it is off, so a pull already in progress is left
        // running.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == false)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<Button>(R.id.btnCreateTicket)?.visibility = View.VISIBLE
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == true)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
    }

    /**
     * Open dialogs are dismissed and the refresh listener and adapter are detached before the view
     * goes away, so nothing still points at views that are gone.
     */
    override fun onDestroyView() {
        closeTicketAlertDialog?.dismiss()
        closeDialog?.dismiss()
        closeDialog = null
        descriptionAlertDialog?.dismiss()
        filterAlertDialog.dismiss()
        descriptionAlertDialog = null
        closeTicketAlertDialog = null
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener(null)
        requireView().findViewById<RecyclerView>(R.id.ticketRecyclerView)?.setAdapter(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        filterViewModel.clearData()
        super.onDestroy()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 leaves the hint as it was; any other position copies its label into the
        // search box hint.
        if (position != 0) {
            val selectedItemText = parent?.getItemAtPosition(position)
            requireView().findViewById<EditText>(R.id.editTextCanNum12)?.hint = "" + selectedItemText
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    companion object {
        const val DESCRIPTION_LENGTH = 40
        /**
         * Sets the tab title and ids on the new instance before it is added, ready for the first
         * request in init and for later refresh and load-more calls.
         */
        fun getInstance(selectedTabTitle: String, customerId: String, ticketId: String): TicketFragment {
            return TicketFragment().apply {
                this.selectedTabTitle = selectedTabTitle
                this.customerId = customerId
                this.ticketId = ticketId
            }
        }

        /**
         * Without a tab title, this instance sends no ticket requests.
         */
        fun getInstance(): TicketFragment {
            return TicketFragment()
        }
    }


}
