/*
 * Shows Mq tickets in two tabs and lets the user filter them by a spinner choice plus one text
 * field. The spinner position (0 no filter, 1 customer id, 2 ticket id) and the selected tab's
 * title decide each request. The tab, spinner and search-button handlers first push the filter
 * into every page through sendMetaData. Then fetchMqTickets asks the presenter for page 1. Results
 * and errors come back through mQTicketsList and apiError, and they are bound to all pages of the
 * pager adapter, not only the visible one.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Ticket
import com.selbera.lcoapp.android.ui.home.customer.tickets.TicketFragment
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNull

/**
 * The fragment is its own spinner listener, so the spinner only reports choices once init
 * registers it.
 */
class MqTicketFragment : BaseFragmentClass<MqTicketContract.Presenter>(), MqTicketContract.View,
    AdapterView.OnItemSelectedListener {

    private val navController: NavController by lazy { findNavController() }

    /**
     * Filter chosen in the spinner: 0 means no filter, 1 means the field holds a customer id, and
     * 2 means it holds a ticket id. Every handler reads it to decide which id to send.
     */
    private var adapterSelectedPosition : Int = 0

    /**
     * Null until init builds it, so the ?. calls made before then do nothing.
     */
    private var categoryTicketViewPagerAdapter: CategoryTicketViewPagerAdapter? = null

    /**
     * Title of the selected tab, taken from titleArr1. It stays null until a tab is selected, and
     * in that case fetchMqTickets falls back to the first title.
     */
    private var selectedTabTitle : String? = null

    val OFFSET_LIMIT = 3

    /**
     * Labels shown on the tabs, indexed by tab position.
     */
    private val titleArr = arrayOf(
        R.string.title_mq_my_tickets,
        R.string.title_mq_customer_tickets
    )

    /**
     * Titles sent with each request and given to each page fragment. They are indexed by tab
     * position, so they must stay in the same order as titleArr and the pages built in
     * createFragmentList.
     */
    private val titleArr1 = arrayOf(
        R.string.title_mq_my_ticket,
        R.string.title_mq_customer_ticket
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mq_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    adapterSelectedPosition = position
         // Both ids are read from the same field, and position decides which one gets its text.
         // For example, position 2 gives an empty customerId and a ticketId equal to the text.
         val customerId = if (position == 1) requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString() else ""
         val ticketId = if (adapterSelectedPosition == 2) requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString() else ""
         // Pages receive the new filter before the fetch below runs.
         categoryTicketViewPagerAdapter?.sendMetaData(customerId,ticketId,adapterSelectedPosition)
        when (position) {
            // Choosing no filter clears and locks the field and reloads the unfiltered list at
            // once. The other choices wait for the search button.
            0 -> {
                requireView().findViewById<EditText>(R.id.editTextCanNum12).setHint("")
                requireView().findViewById<EditText>(R.id.editTextCanNum12).setText("")
                requireView().findViewById<EditText>(R.id.editTextCanNum12).isEnabled = false
                fetchMqTickets()
            }

        }
        // Any filter choice unlocks the field and uses the spinner item's text as the hint, so the
        // hint names what to type.
        if (position != 0) {
            requireView().findViewById<EditText>(R.id.editTextCanNum12).isEnabled = true
            val selectedItem = parent?.getItemAtPosition(position)
            Log.d("TAG", "onItemSelected: $selectedItem")
            requireView().findViewById<EditText>(R.id.editTextCanNum12).setHint(selectedItem.toString())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


    override fun init() {
        // The toolbar belongs to the host activity and is null-safe here. Its back icon pops the
        // navigation stack.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setTitle(context?.getString(R.string.ticketTitle))
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Spinner entries come from the ticketsCategory array. Their order must match positions 0,
        // 1 and 2 as used by every handler.
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.ticketsCategory)
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.customSearchSpinner1).adapter = adapter
        requireView().findViewById<Spinner>(R.id.customSearchSpinner1).onItemSelectedListener = this
        // Tabs are bound before the pager has an adapter. TabLayout fills its tabs once the
        // adapter is set below, taking their labels from getPageTitle.
        requireView().findViewById<TabLayout>(R.id.ticketTabLayout)
            ?.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.ticketViewPager))
        categoryTicketViewPagerAdapter = CategoryTicketViewPagerAdapter(
            childFragmentManager
        )
        requireView().findViewById<ViewPager>(R.id.ticketViewPager)?.adapter = categoryTicketViewPagerAdapter
        // Switching tabs empties every page, resends the current filter and fetches again for the
        // new tab's title.
        requireView().findViewById<TabLayout>(R.id.ticketTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selectedTab = tab?.position
                // The tab position indexes titleArr1, which holds two titles to match the two
                // pages.
                selectedTabTitle = getString(titleArr1[selectedTab!!])
                categoryTicketViewPagerAdapter?.clearAdapterWhenTabChange()
                val customerId = if (adapterSelectedPosition == 1) requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString() else ""
                val ticketId = if (adapterSelectedPosition == 2) requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString() else ""
                categoryTicketViewPagerAdapter?.sendMetaData(customerId,ticketId,adapterSelectedPosition)
                fetchMqTickets()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // A search needs both a filter choice and a non-empty field. Otherwise it only shows a
        // toast.
        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn).setOnClickListener {
            when(adapterSelectedPosition){
                0->{
                  Toast.makeText(requireContext(),resources.getString(R.string.error_ticket_selection_filter),Toast.LENGTH_SHORT).show()
                }
                else->{
                    val userText = requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString()
                    if (userText.isEmpty()) {
                        showErrorMessage()
                    } else {
                        // Unlike a tab change, a search clears the pages through clearAdapter1
                        // before resending the filter.
                        categoryTicketViewPagerAdapter?.clearAdapterWhenTabChange1()
                        val customerId = if (adapterSelectedPosition == 1) requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString() else ""
                        val ticketId = if (adapterSelectedPosition == 2) requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString() else ""
                        categoryTicketViewPagerAdapter?.sendMetaData(customerId,ticketId,adapterSelectedPosition)
                        fetchMqTickets(userText)
                    }
                }
            }
        }
    }

    /**
     * Only positions 1 and 2 get here, because the button handler shows its own toast for 0.
     */
    private fun showErrorMessage() {
        when (adapterSelectedPosition) {
            1 -> {
                val errorTxtCustomer = getString(R.string.error_customer_id)
                showToastToUser(errorTxtCustomer)
            }
            2 -> {
                val errorTxtTicketId = getString(R.string.error_tikcet_id)
                showToastToUser(errorTxtTicketId)
            }
        }
    }

    private fun showToastToUser(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    // The id used for the search is always read from the input field
    private fun fetchMqTickets(customerOrTicketId: String? = null) {
        // Before any tab has been selected, the first tab's title is used.
        if(isNull(selectedTabTitle)){
            selectedTabTitle = getString(titleArr1[0])
        }
        val enteredText = requireView().findViewById<EditText>(R.id.editTextCanNum12).text.toString()
            // Position chooses which request slot gets the field text. For example, position 1
            // with text abc sends customerId abc and an empty ticketId.
            when (adapterSelectedPosition) {
                0 -> {
                    selectedTabTitle?.let {
                        getMqTicketList(it, "", "")
                    }
                }
                1 -> {
                    selectedTabTitle?.let {
                        getMqTicketList(it, enteredText, "")
                    }
                }
                2 -> {
                    selectedTabTitle?.let {
                        getMqTicketList(it, "", enteredText)
                    }
                }
            }
    }


    /**
     * Always requests page 1, and the title goes last to the presenter.
     */
    private fun getMqTicketList(title: String, customerId: String, ticketId: String) {
        presenter().getMqTickets(1, customerId, ticketId,title)
    }


    /**
     * The class is inner so it can use the fragment's titleArr, titleArr1 and getString.
     */
    inner class CategoryTicketViewPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Holds the two page instances for the adapter's whole life. getItem hands out these same
         * objects, so filters and results written to them reach the pages the pager shows.
         */
        private val list = mutableListOf<TicketFragment>()

        init {
            createFragmentList()
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        fun getFragmentAt(position: Int): TicketFragment = list[position]

        /**
         * Positions 0 and 1 get fragments for the two titles, both starting with empty ids.
         */
        private fun createFragmentList() {
            list.add(0, TicketFragment.getInstance(getString(titleArr1[0]),"",""))
            list.add(1, TicketFragment.getInstance(getString(titleArr1[1]),"",""))
        }

        // Tab title for the given position
        override fun getPageTitle(position: Int): CharSequence = getString(titleArr[position])

        /**
         * Every page receives the same result, whichever tab is on screen, and fromSearch is
         * passed through unchanged.
         */
        fun modifyListBasedOnSearch(
            page: Int,
            ticket: Ticket?,
            fromSearch: Boolean
        ) {
            list.forEach {
                it.bindAdapter(page, ticket, fromSearch)
            }
        }

        fun clearAdapterWhenTabChange() {
            list.forEach {
                it.clearAdapter()
            }
        }

        fun clearAdapterWhenTabChange1() {
            list.forEach {
                it.clearAdapter1()
            }
        }

        /**
         * Writes the filter onto each page's fields. Callers do this before each fetch.
         */
        fun sendMetaData(customerId: String, ticketId: String, adapterSelectedPosition: Int) {
            list.forEach {
                it.customerId = customerId
                it.ticketId = ticketId
                it.adapterSelectedPosition = adapterSelectedPosition
            }
        }

        /** No pager state is kept: on return the pages are made anew from [list], which the results bind to. */
        override fun saveState(): Parcelable? = null
    }

    override fun onDestroyView() {
        // The pages go with the view, so the ones restored later are those of the new adapter's list.
        requireView().findViewById<ViewPager>(R.id.ticketViewPager)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Result path from the presenter: the ticket, which may be null, goes to all pages together
     * with its page number as a search result.
     */
    override fun mQTicketsList(page: Int, ticket: Ticket?) {
        categoryTicketViewPagerAdapter?.modifyListBasedOnSearch(page,ticket,true)
    }

    /**
     * On failure the pages are emptied and then bound with a null ticket for the same page.
     */
    override fun apiError(page: Int, apiError: ApiError) {
        categoryTicketViewPagerAdapter?.clearAdapterWhenTabChange()
        categoryTicketViewPagerAdapter?.modifyListBasedOnSearch(page, null, true)
    }

}
