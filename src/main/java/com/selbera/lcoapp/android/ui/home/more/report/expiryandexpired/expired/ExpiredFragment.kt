/*
 * Shows a paged, searchable list of expired subscriptions for one day range and lets the user
 * bulk-submit a selection of them. The fragment maps its argument to a Day, wires an
 * ExpiredReportAdapter and the select-all, promo, search and refresh controls, then asks the
 * presenter for page 1. The presenter answers through setExpiredReport, apiError and the progress
 * callbacks. Selection changes flow from the adapter into updateCheckoutLayoutUI, which keeps
 * selectedList and shows the checkout bar. Checkout confirms through a dialog and uploads
 * selectedList as an EXPIRED report, and a successful reply clears the selection and reloads page
 * 1.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.Checked
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReportData
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.dialog.BulkUploadConfirmationDialog
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.adapter.ExpiredReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import java.util.LinkedHashSet

/**
 * Acts as the view side of ExpiredReportContract: the presenter is attached in onViewCreated and
 * reports list data, errors and progress through the overridden callbacks below.
 */
class ExpiredFragment : BaseFragmentClass<ExpiredReportContract.Presenter>(),
    ExpiredReportContract.View {

    /**
     * Raw argument value, sent unchanged as the pageType of each report request, with an empty
     * string sent when it is null.
     */
    private var pageType: String? = null
    /**
     * Shared with sibling day-range pages to record which Day owns the current selection. It must
     * be set through setDayTypeListener before init runs, because the adapter is built with the
     * value held at that moment.
     */
    private var dayTypeListener: DayTypeListener? = null

    private var expiredReportReportAdapter: ExpiredReportAdapter? = null
    private lateinit var dayType: Day
    /**
     * Holds only the most recent page received, not the accumulated rows shown by the adapter.
     */
    private var expiryAndExpiredReportList: List<ExpiryAndExpiredReportData>? = null
    private var isApiLoading = false
    /**
     * Search text used by the last page 1 request. Next-page loads send this instead of the live
     * text box, so appended rows match what is already on screen.
     */
    private var lastSearchText = ""
    private var bulkUploadConfirmationDialog: BulkUploadConfirmationDialog? = null
    /**
     * Latest selection passed to updateCheckoutLayoutUI. The checkout button uploads this set, so
     * it has to follow every selection change in the adapter.
     */
    var selectedList: Set<ExpiryAndExpiredReportData>? = null
    /**
     * Resolved lazily because findNavController needs the fragment to be attached to a navigation
     * host, which is not yet true at construction.
     */
    private val navController: NavController by lazy { findNavController() }
    companion object {
        const val ARG_PAGE_TYPE = "ExpiredFragment.ARG_PAGE_TYPE"
        const val TYPE_EXPIRED_TODAY = "today"
        const val TYPE_EXPIRED_LAST_SEVEN_DAYS = "7"
        const val TYPE_EXPIRED_LAST_FIFTEEN_DAYS = "15"
        const val EXPIRED_REPORT_TYPE =  "EXPIRED"

        /**
         * Creates a page for one day range. pageType is expected to be one of the TYPE_EXPIRED_*
         * constants, and any other value falls back to Day.Today in init.
         */
        fun getInstance(
            pageType: String
        ) = ExpiredFragment().also {
            it.arguments = Bundle().apply {
                putString(ARG_PAGE_TYPE, pageType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_expired_today, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached only after the layout is inflated, since the callbacks it
        // triggers all go through requireView.
        presenter().attach(this)
    }

    /**
     * Sets up the toolbar, the adapter and each control listener, then issues the first page 1
     * request. Everything here uses requireView, so it needs the inflated layout.
     */
    override fun init() {

        if (activity != null) {
            activity?.findViewById<Toolbar>(R.id.toolBar)?.setTitle(context?.getString(R.string.expiredReportLabel))
            activity?.findViewById<Toolbar>(R.id.toolBar)
                ?.setNavigationIcon(R.drawable.ic_back_button)
            activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
                navController.popBackStack()
            }
        }
        pageType = arguments?.getString(ARG_PAGE_TYPE)
        // For example "7" gives Day.Last7Days and "15" gives Day.Last15Days, while "today", null
        // or any unknown string gives Day.Today.
        dayType = when (pageType) {
            TYPE_EXPIRED_LAST_SEVEN_DAYS -> {
                Day.Last7Days
            }
            TYPE_EXPIRED_LAST_FIFTEEN_DAYS -> {
                Day.Last15Days
            }
            else -> {
                Day.Today
            }
        }

        // Search starts visible, and the empty-state label stays shown until setExpiredReport
        // receives a non-empty page.
        requireView().findViewById<Group>(R.id.groupSearch)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.buttonAddToCart)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility = View.VISIBLE

        // report type 2 is the expired report
        expiredReportReportAdapter =
            ExpiredReportAdapter(
                mutableListOf(),
                2,
                dayType,
                dayTypeListener
            )

        //recycler view for items
        requireView().findViewById<RecyclerView>(R.id.recyclerViewExpiredReport)?.adapter =
            expiredReportReportAdapter
        // Once load-more is set up on the recycler view, the adapter asks for later pages through
        // the listener registered next, passing the page number to fetch.
        expiredReportReportAdapter?.setUpLoadMore(requireView().findViewById(R.id.recyclerViewExpiredReport))
        // Later pages reuse the search text of the last page 1 load and the promo state, so
        // appended rows follow the same filters as page 1.
        expiredReportReportAdapter?.setOnLoadNextPageListener { type, currentPageNo ->
            presenter().getExpiredReports(
                currentPageNo,
                pageType = pageType ?: "",
                searchSubscription = lastSearchText,
                isPromo = requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isChecked ?: false
            )
        }

        // Select-all and promo exclude each other: checking select-all disables and unchecks
        // promo, and unchecking it re-enables promo. The row selection is then applied only when
        // no other day type holds it.
        requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.setOnClickListener {
            if (requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isChecked == true) {
                requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isClickable =
                    false
                requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isEnabled = false
                requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isChecked = false
            } else {
                requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isClickable =
                    true
                requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isEnabled = true
            }
            // another day type already holds the selection
            if (dayTypeListener?.getDayType() != null && dayTypeListener?.getDayType() != dayType)
                return@setOnClickListener
            // Selects or deselects each loaded row to match the box, then refreshes the checkout
            // bar from the adapter's current selection.
            expiredReportReportAdapter?.select(
                requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isChecked ?: false,
                null
            )
            updateCheckoutLayoutUI(expiredReportReportAdapter?.getSelectedItems() ?: LinkedHashSet())
        }

        // Checking promo disables and unchecks select-all and clears any selection. In either case
        // the list is reloaded from page 1 with the promo flag, and the current search text is
        // saved in lastSearchText.
        requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.setOnClickListener {
            if (requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isChecked == true) {
                requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isClickable = false
                requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isEnabled = false
                requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isChecked = false
                expiredReportReportAdapter?.clearSelection()
            } else {
                requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isClickable = true
                requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isEnabled = true
            }
            presenter().getExpiredReports(
                1,
                pageType = pageType ?: "",
                searchSubscription = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString().also { lastSearchText = it },
                isPromo = requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isChecked ?: false
            )
        }

        // Mirrors the adapter's selection state onto select-all and the shared listener.
        // Checked.All claims the selection for this Day, and Checked.None releases it with null.
        // Checked.Any only unchecks select-all, so a partial selection is not shown as full.
        expiredReportReportAdapter?.setOnCheckedChangeListener {
            if (it == Checked.All) {
                requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isChecked = true
                dayTypeListener?.changeDayType(dayType)
            } else if (it == Checked.None) {
                requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isChecked = false
                dayTypeListener?.changeDayType(null)
            } else if (it == Checked.Any) {
                if (requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isChecked == true)
                    requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isChecked =
                        false
            }

        }

        // Each selection change reported by the adapter updates selectedList and the checkout bar.
        expiredReportReportAdapter?.setSelectedReportsListener { selectedExpiredReported ->
            updateCheckoutLayoutUI(selectedExpiredReported)
        }


        //On swipe refresh reloads the first page
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            presenter().getExpiredReports(
                1,
                pageType = pageType ?: "",
                searchSubscription = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString().also { lastSearchText = it },
                isPromo = requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isChecked ?: false
            )
        }

        //search is on click of the search button
        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)?.setOnClickListener {
            val subScriptionId =
                requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()
            // The text is validated first, and only a value that passes becomes lastSearchText and
            // is searched.
            validation(subscriberId = subScriptionId, it)
        }

        //api call on load first page
        presenter().getExpiredReports(
            1,
            pageType = pageType ?: "",
            searchSubscription = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString().also { lastSearchText = it },
            isPromo = requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isChecked ?: false
        )
    }

    /**
     * Receives one page from the presenter and updates the list, the checkbox rows, the
     * empty-state label and the refresh spinner to match it.
     */
    override fun setExpiredReport(
        pageNumber: Int,
        expiryAndExpiredReportList: List<ExpiryAndExpiredReportData>
    ) {
        this.expiryAndExpiredReportList = expiryAndExpiredReportList

        if (expiryAndExpiredReportList.isNotEmpty()) {
            // Non-empty data reveals both checkbox rows and hides the empty-state label. The let
            // runs only when the checkbox group exists in the layout.
            requireView().findViewById<LinearLayout?>(R.id.groupCheckBox)?.let {
                requireView().findViewById<LinearLayout>(R.id.groupPromoCheckBox)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility = View.GONE
                it.visibility = View.VISIBLE
            }
        }
        // Page 1 replaces the list, and an empty page 1 clears it, shows the empty-state label and
        // marks the last page. Later pages append, and an empty later page only marks the last page.
        if (pageNumber == 1) {
            expiredReportReportAdapter?.setItems(expiryAndExpiredReportList)
            if (expiryAndExpiredReportList.isEmpty()) {
                requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility = View.VISIBLE
                expiredReportReportAdapter?.setLastPage()
            }
        } else if (pageNumber > 1 && expiryAndExpiredReportList.isNotEmpty()) {
            expiredReportReportAdapter?.addItems(expiryAndExpiredReportList)
            // When select-all is on, newly appended rows are selected as well, so a full selection
            // stays full. The checkout count then follows the adapter's new selection.
            if (requireView().findViewById<CheckBox>(R.id.checkBoxSelectAll)?.isChecked == true) {
                expiredReportReportAdapter?.select(true, null)
                updateCheckoutLayoutUI(expiredReportReportAdapter?.getSelectedItems() ?: LinkedHashSet())
            }
        } else {
            // Reached for an empty page after page 1, and also for a pageNumber of 0 or below.
            expiredReportReportAdapter?.setLastPage()
        }
        // Stops the refresh spinner whatever the outcome of the page.
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing = false
    }

    /**
     * Returns this so the call can be chained onto getInstance when the page is built.
     */
    fun setDayTypeListener(dayTypeListener: DayTypeListener): ExpiredFragment {
        this.dayTypeListener = dayTypeListener
        return this
    }

    /**
     * Stores the set and toggles the checkout bar, which is shown for one or more items and hidden
     * for none. The count text is taken from the stored set's size, so three selected rows show
     * "3".
     */
    private fun updateCheckoutLayoutUI(selectedExpiredReported: Set<ExpiryAndExpiredReportData>) {
        val selectedItems = LinkedHashSet<ExpiryAndExpiredReportData>()
        this.selectedList = selectedExpiredReported

        if (selectedExpiredReported.size > 0) {
            requireView().findViewById<FrameLayout>(R.id.frameLayoutCheckout)?.visibility =
                View.VISIBLE
        } else
            requireView().findViewById<FrameLayout>(R.id.frameLayoutCheckout)?.visibility = View.GONE


        requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount)?.text =
            selectedList?.size.toString()

        // The click listener is replaced on each call. It reads selectedList only when tapped, so
        // it uploads the selection current at that moment.
        requireView().findViewById<Button>(R.id.buttonCheckOut)?.setOnClickListener {
            // Any earlier dialog is dismissed before a new one is created, so repeated taps do not
            // stack dialogs.
            bulkUploadConfirmationDialog?.dismiss()
            bulkUploadConfirmationDialog = BulkUploadConfirmationDialog(requireContext())
            bulkUploadConfirmationDialog?.show()
            // The upload runs only when the dialog's confirm callback fires, and a null
            // selectedList sends nothing.
            bulkUploadConfirmationDialog?.uploadBulkReport {
                selectedList?.let {
                    presenter().uploadExpiryAndExpiredBulkReports(
                        it,
                        reportType = EXPIRED_REPORT_TYPE
                    )
                }
            }

        }

    }

    /**
     * Called after a successful upload. It shows the server message, hides checkout, clears the
     * selection and reloads page 1 with the current search text and promo state.
     */
    override fun getUpdatedReportResponse(success: Success?) {
        context.toast(success?.success.toString())

        requireView().findViewById<FrameLayout>(R.id.frameLayoutCheckout)?.visibility = View.GONE
        expiredReportReportAdapter?.clearSelection()
        // Turns the spinner on for the reload, and setExpiredReport turns it off when the page
        // arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true

        presenter().getExpiredReports(
            1,
            pageType = pageType ?: "",
            searchSubscription = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString().also { lastSearchText = it },
            isPromo = requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isChecked ?: false
        )
    }

    /**
     * Sets the spinner only when its state differs, so a refresh already started by a swipe is
     * left as it is.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            if (!it.isRefreshing)
                it.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            if (it.isRefreshing)
                it.isRefreshing = false
        }
    }

    /**
     * Hides both action buttons and shows the checkout progress bar during an upload.
     * dismissCheckOutProgressDialog brings back only the checkout button.
     */
    override fun showCheckOutProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBarCheckOut)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.buttonAddToCart)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.buttonCheckOut)?.visibility = View.GONE
    }

    override fun dismissCheckOutProgressDialog() {
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBarCheckOut)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.buttonAddToCart)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.buttonCheckOut)?.visibility = View.VISIBLE
    }

    /**
     * The checks run in order and stop at the first failure: empty text, fewer than 8 characters,
     * then no prefix of can, stb or smc in any letter case. For example "CAN1234" fails the length
     * check, "abc12345" fails the prefix check, and "Stb12345" is searched.
     */
    private fun validation(subscriberId: String, view: View) {
        context.hideKeyboard(view)
        when {
            subscriberId.isEmpty() -> {
                context.toast(R.string.enter_can_number)
            }
            subscriberId.length < 8 -> {
                context.toast(R.string.validCanNumber)
            }
            !subscriberId.startsWith(
                "can",
                true
            ) && !subscriberId.startsWith("stb", true) && !subscriberId.startsWith(
                "smc",
                true
            ) -> {
                context.toast(R.string.validPrefix)
            }
            else -> {
                presenter().getExpiredReports(
                    1,
                    pageType = pageType ?: "",
                    searchSubscription = subscriberId.also { lastSearchText = it },
                    isPromo = requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll)?.isChecked ?: false
                )
            }
        }
    }


    /**
     * Handles failures by kind. A 401 opens the session dialog, and code 1000 is handled by
     * context, with checkout checked before the promo filter. Any other error is handled by the
     * page number that failed.
     */
    override fun apiError(apiError: ApiError, pageNumber: Int, isCheckoutError: Boolean) {
        if (apiError.code == 401) {
            showSessionDialog()
        } else if (apiError.code == 1000 && isCheckoutError) {
            // A 1000 during checkout drops the selection and hides the checkout bar, and the
            // reason is shown as a toast.
            requireView().findViewById<FrameLayout>(R.id.frameLayoutCheckout)?.visibility =
                View.GONE
            context?.toast(apiError.reason)
            expiredReportReportAdapter?.clearSelection()
        } else if (apiError.code == 1000 && requireView().findViewById<CheckBox>(R.id.checkBoxPromoSelectAll).isChecked) {
            // A 1000 while the promo filter is on empties the list and shows the server reason in
            // the empty-state label.
            requireView().findViewById<FrameLayout>(R.id.frameLayoutCheckout)?.visibility =
                View.GONE
            expiredReportReportAdapter?.setItems(emptyList())
            requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textViewNoReport)?.text = apiError.reason
        } else
            when {
                // A pageNumber of 0 only shows the reason as a toast and leaves the list
                // unchanged.
                pageNumber == 0 ->
                    context?.toast(apiError.reason)

                pageNumber == 1 -> {
                    // A failed page 1 empties the list and shows the reason in the empty-state
                    // label.
                    expiredReportReportAdapter?.setItems(emptyList())
                    requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textViewNoReport)?.text =
                        apiError.reason
                }
                else -> {
                    // A failed later page marks the last page, in the same way an empty later page
                    // does.
                    expiredReportReportAdapter?.setLastPage()
                }
            }
    }
    /**
     * Dismisses the dialog and detaches the adapter and the refresh listener, so the recycler view
     * and the swipe layout stop referencing this fragment.
     */
    override fun onDestroy() {
        bulkUploadConfirmationDialog?.dismiss()
        // the view may already be destroyed at this point
        view?.findViewById<RecyclerView>(R.id.recyclerViewExpiredReport)?.adapter = null
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            ?.setOnRefreshListener(null)
        super.onDestroy()
    }
}
