/*
 * Shows one expiry report tab (today, tomorrow or the next seven days, picked by the page-type
 * argument) as a paged, selectable list, and lets the user send the selected rows for bulk
 * processing. The fragment asks the presenter for pages, and results come back through the
 * contract callbacks setExpiredReport, apiError, getUpdatedReportResponse and the progress hooks.
 * Two checkboxes exclude each other: select-all marks every loaded row, while the promo checkbox
 * clears the selection and re-queries with its flag. The adapter's selection listeners feed
 * updateCheckoutLayoutUI, which shows the checkout bar and opens the confirmation dialog, and a
 * shared DayTypeListener records which tab owns a full selection.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.Checked
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReportData
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.dialog.BulkUploadConfirmationDialog
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.Day
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.DayTypeListener
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.adapter.ExpiredReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp.ExpiredReportContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.fragment_expired_today.*
import java.net.HttpURLConnection

class ExpiryFragment : BaseFragmentClass<ExpiredReportContract.Presenter>(),
    ExpiredReportContract.View {
    /**
     * Raw argument string, sent unchanged with every request; it becomes an empty string if the
     * argument is missing.
     */
    private var pageType: String? = null
    private var expiryAndExpiredReportList: List<ExpiryAndExpiredReportData>? = null
    private var expiredReportReportAdapter: ExpiredReportAdapter? = null
    /**
     * Set only by customer() with a non-empty number, so paging and the upload refresh reuse it;
     * it starts empty.
     */
    private var subscriberNo: String = ""
    /**
     * Read when the confirmation dialog fires, so the upload sends the set from the most recent
     * selection update.
     */
    private var selectedList: Set<ExpiryAndExpiredReportData>? = null
    /**
     * Assigned in init(); reading it before init() throws.
     */
    private lateinit var dayType: Day
    private var bulkUploadConfirmationDialog: BulkUploadConfirmationDialog? = null
    private var dayTypeListener: DayTypeListener? = null
    private var isApiLoading = false
    /**
     * Decides whether swipe-to-refresh sends subscriberNo or an empty string.
     */
    private var isCanNumberEntered = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_expired_today, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the presenter only once the view exists, so its callbacks can touch the
        // synthetic views.
        presenter().attach(this)
    }

    override fun init() {
        pageType = arguments?.getString(ARG_PAGE_TYPE)
        // An unknown or missing page type falls back to Today; for example, "7" maps to NEXT7Days.
        this.dayType = when (pageType) {
            TYPE_EXPIRY_TODAY -> Day.Today
            TYPE_EXPIRY_NEXT_SEVEN_DAYS -> Day.NEXT7Days
            TYPE_EXPIRY_TOMORROW -> Day.TOMORROW
            else -> {
                Day.Today
            }
        }

        buttonAddToCart?.visibility = View.GONE



        // The first page uses the current promo checkbox state, or false when the view is absent.
        presenter().getExpiryReports(
            1,
            pageType.orEmpty(),
            subscriberNo,
            checkBoxPromoSelectAll?.isChecked ?: false
        )

        // The listener is captured here, so setDayTypeListener must run before init() for the
        // adapter to see it.
        expiredReportReportAdapter = ExpiredReportAdapter(
            ArrayList(),
            2,
            dayType,
            dayTypeListener
        )
        recyclerViewExpiredReport?.adapter = expiredReportReportAdapter
        expiredReportReportAdapter?.setUpLoadMore(recyclerViewExpiredReport)
        // Load-more passes the adapter's next page number and reuses the stored subscriberNo.
        expiredReportReportAdapter?.setOnLoadNextPageListener { _, page ->
            presenter().getExpiryReports(
                page,
                pageType.orEmpty(),
                subscriberNo,
                checkBoxPromoSelectAll?.isChecked ?: false,
            )
        }
        // Checking select-all disables and unchecks the promo checkbox; unchecking it re-enables
        // promo.
        checkBoxSelectAll?.setOnClickListener {

            if (checkBoxSelectAll?.isChecked == true) {
                checkBoxPromoSelectAll?.isClickable = false // this will disable the button
                checkBoxPromoSelectAll?.isEnabled = false
                checkBoxPromoSelectAll?.isChecked = false
            } else {
                checkBoxPromoSelectAll?.isClickable = true // this will enable the button again
                checkBoxPromoSelectAll?.isEnabled = true
            }

            // Only select when no other day type currently holds the selection
            if (dayTypeListener?.getDayType() == null || dayTypeListener?.getDayType() == dayType) {
                expiredReportReportAdapter?.select(checkBoxSelectAll?.isChecked ?: false, null)
                // The checkout bar is refreshed from the adapter's actual selection; if the
                // adapter is missing, an empty set hides the bar.
                val selectedList = expiredReportReportAdapter?.selectedItems ?: mutableSetOf()
                updateCheckoutLayoutUI(selectedList)
            }

        }
        // The adapter reports an aggregate state. All claims the shared day type for this tab,
        // None releases it, and a partial selection only unchecks select-all without changing the
        // owner.
        expiredReportReportAdapter?.setOnCheckedChangeListener { checked ->
            when (checked) {
                Checked.All -> {
                    checkBoxSelectAll?.isChecked = true
                    dayTypeListener?.changeDayType(dayType)
                }

                Checked.None -> {
                    checkBoxSelectAll?.isChecked = false
                    dayTypeListener?.changeDayType(null)
                }

                Checked.Any -> {
                    if (checkBoxSelectAll?.isChecked == true) {
                        checkBoxSelectAll?.isChecked = false

                    }
                }
            }
        }
        // Individual row toggles keep the checkout count and bar visibility in step.
        expiredReportReportAdapter?.setSelectedReportsListener { expiredReportList ->
            updateCheckoutLayoutUI(expiredReportList)
        }

        // Refresh always reloads page 1. The subscriber number is sent only if the last customer()
        // call passed isCanNo as true.
        swipeRefresh?.setOnRefreshListener {

            if (isCanNumberEntered) {

                presenter().getExpiryReports(
                    1,
                    pageType.orEmpty(),
                    subscriberNo,
                    checkBoxPromoSelectAll?.isChecked ?: false,
                )
            } else {

                presenter().getExpiryReports(
                    1,
                    pageType.orEmpty(),
                    "",
                    checkBoxPromoSelectAll?.isChecked ?: false,
                )
            }
        }
        // Checking promo clears any row selection before reloading. This request filters by the
        // search field text rather than subscriberNo.
        checkBoxPromoSelectAll?.setOnClickListener {

            if (checkBoxPromoSelectAll?.isChecked == true) {

                checkBoxSelectAll?.isClickable = false // this will disable the button
                checkBoxSelectAll?.isEnabled = false
                checkBoxSelectAll?.isChecked = false
                expiredReportReportAdapter?.clearSelection()
            } else {
                checkBoxSelectAll?.isClickable = true // this will enable the button again
                checkBoxSelectAll?.isEnabled = true
            }
            presenter().getExpiryReports(
                1,
                pageType.orEmpty(),
                editTextSearchView?.text.toString(),
                checkBoxPromoSelectAll?.isChecked ?: false,
            )
        }
    }

    /**
     * Clears rows and selection and turns off select-all before any load. An empty number is
     * reported through apiError with page 0 and leaves subscriberNo unchanged, so later paging
     * still uses the previous number.
     */
    fun customer(canNo: String, isCanNo: Boolean) {

        isCanNumberEntered = isCanNo
        expiredReportReportAdapter?.setItems(ArrayList())
        expiredReportReportAdapter?.clearSelection()
        expiredReportReportAdapter?.isSelectAllEnabled(false)
        if (canNo.isEmpty()) {

            apiError(
                ApiError.error(
                    message =  context?.getString(R.string.enter_can_number)),
                0,
                false
            )
        } else {
            subscriberNo = canNo
            presenter().getExpiryReports(
                1,
                pageType.orEmpty(),
                subscriberNo,
                checkBoxPromoSelectAll?.isChecked ?: false,
            )
        }
    }

    override fun setExpiredReport(
        pageNumber: Int,
        expiryAndExpiredReportList: List<ExpiryAndExpiredReportData>
    ) {

        this.expiryAndExpiredReportList = expiryAndExpiredReportList
        // A non-empty result reveals both checkbox groups and hides the empty message, but only
        // when groupCheckBox exists.
        if (!expiryAndExpiredReportList.isEmpty()) {
            groupCheckBox?.let {
                groupPromoCheckBox?.visibility =
                    View.VISIBLE
                textViewNoReport?.visibility =
                    View.GONE
                it.visibility = View.VISIBLE
            }
        }
        // Page 1 replaces the rows and later pages append. Any empty page marks the last page so
        // load-more stops asking, and an empty page 1 also clears the rows.
        if (pageNumber == 1 && !expiryAndExpiredReportList.isEmpty()) {

            expiredReportReportAdapter?.setItems(expiryAndExpiredReportList)
        } else if (pageNumber > 1 && !expiryAndExpiredReportList.isEmpty()) {

            expiredReportReportAdapter?.addItems(expiryAndExpiredReportList)
            // With select-all on, appended rows are selected too. For example, 20 selected rows
            // plus a 20-row page 2 gives a count of 40.
            if (checkBoxSelectAll?.isChecked == true) {
                expiredReportReportAdapter?.select(true, null)
                val selectedList = expiredReportReportAdapter?.selectedItems ?: mutableSetOf()
                updateCheckoutLayoutUI(selectedList)
            }
        } else {
            if (pageNumber == 1) expiredReportReportAdapter?.setItems(expiryAndExpiredReportList)
            expiredReportReportAdapter?.setLastPage()
        }
        swipeRefresh?.isRefreshing = false
    }

    /**
     * Checks run in order: 401 first, then code 1000 split by the checkout flag, then a branch on
     * the page number.
     */
    override fun apiError(apiError: ApiError, pageNumber: Int, isCheckoutError: Boolean) {

        // MainActivity.flag is shared static state. Once it is set, later 401s here skip the
        // dialog until something resets it.
        if(apiError.code == HttpURLConnection.HTTP_UNAUTHORIZED && !MainActivity.flag){
            MainActivity.flag = true
            showSessionDialog()
        }

       else if (apiError.code == 1000 && !isCheckoutError) {

            textViewNoReport?.visibility =
                View.VISIBLE
            if (checkBoxPromoSelectAll?.isChecked == true) {

                frameLayoutCheckout?.visibility = View.GONE
                expiredReportReportAdapter?.setItems(emptyList())
                textViewNoReport?.text = apiError.reason
            }

        } else if(apiError.code == 1000 && isCheckoutError) {
            frameLayoutCheckout?.visibility = View.GONE
            context?.toast(apiError.reason)
            expiredReportReportAdapter?.clearSelection()
        }
        else {
            // Page 0 only toasts. Page 1 resets the screen to its empty state with the reason. Any
            // later page stops load-more and keeps the loaded rows.
            when (pageNumber) {
                0 -> {
                    context?.toast(apiError.reason)

                }
                1 -> {
                    groupCheckBox?.visibility =
                        View.GONE
                    frameLayoutCheckout?.visibility =
                        View.GONE
                    expiredReportReportAdapter?.setItems(emptyList())
                    textViewNoReport?.visibility =
                        View.VISIBLE
                    textViewNoReport?.text = apiError.reason
                }
                else -> {
                    expiredReportReportAdapter?.setLastPage()
                }
            }
        }
    }

    /**
     * Dismisses the dialog and detaches the adapter and refresh listener before the view is torn
     * down.
     */
    override fun onDestroyView() {
        bulkUploadConfirmationDialog?.dismiss()
        recyclerViewExpiredReport?.adapter = null
        swipeRefresh?.setOnRefreshListener(null)
        super.onDestroyView()
    }

    /**
     * Returns this so it can be chained after getInstance; it must be called before init() to
     * reach the adapter.
     */
    fun setDayTypeListener(dayTypeListener: DayTypeListener): ExpiryFragment {
        this.dayTypeListener = dayTypeListener
        return this
    }


    /**
     * Stores the set, shows the bar only for one or more items and updates the count. The click
     * listener is replaced on each call but reads selectedList at click time.
     */
    private fun updateCheckoutLayoutUI(list: Set<ExpiryAndExpiredReportData>?) {
        this.selectedList = list
        if ((list?.size ?: 0) > 0) {
            frameLayoutCheckout?.visibility = View.VISIBLE
        } else {
            frameLayoutCheckout?.visibility = View.GONE
        }
        textViewSelectedPlanCount?.text = selectedList?.size.toString()
        buttonCheckOut?.setOnClickListener {
            // Dismisses any earlier dialog so at most one stays open.
            bulkUploadConfirmationDialog?.dismiss()
            bulkUploadConfirmationDialog = BulkUploadConfirmationDialog(requireContext()).also {
                it.show()
                // The upload is tagged EXPIRY_REPORT_TYPE and sends nothing when selectedList is
                // null.
                it.uploadBulkReport { selectedList?.let { it1 -> presenter().uploadExpiryAndExpiredBulkReports(it1, EXPIRY_REPORT_TYPE) } }
            }
        }
    }

    /**
     * After a successful upload it toasts the message (empty if none), hides the bar, clears the
     * selection and reloads page 1 with the spinner already showing.
     */
    override fun getUpdatedReportResponse(success: Success?) {

        val message = success?.success ?: ""

        context.toast(message)
        frameLayoutCheckout?.visibility = View.GONE
        expiredReportReportAdapter?.clearSelection()
        swipeRefresh?.isRefreshing = true
        presenter().getExpiryReports(
            1,
            pageType.orEmpty(),
            subscriberNo,
            checkBoxPromoSelectAll?.isChecked ?: false
        )
    }


    /**
     * List loading reuses the swipe-refresh spinner, and the checks skip setting a state that is
     * already in place.
     */
    override fun showProgressDialog() {
        isApiLoading = true

        if (swipeRefresh?.isRefreshing == false) {
            swipeRefresh?.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false

        if (swipeRefresh?.isRefreshing == true) {
            swipeRefresh?.isRefreshing = false
        }
    }

    /**
     * Swaps the checkout button for the progress bar; add-to-cart stays hidden in both states.
     */
    override fun showCheckOutProgressDialog() {
        isApiLoading = true
        progressBarCheckOut?.visibility = View.VISIBLE
        buttonCheckOut?.visibility = View.GONE
        buttonAddToCart?.visibility = View.GONE
    }

    override fun dismissCheckOutProgressDialog() {
        isApiLoading = false
        progressBarCheckOut?.visibility = View.GONE
        buttonAddToCart?.visibility = View.GONE
        buttonCheckOut?.visibility = View.VISIBLE
    }

    companion object {

        const val ARG_PAGE_TYPE = "ExpiryFragment.ARG_PAGE_TYPE"
        const val EXPIRY_REPORT_TYPE = "EXPIRY"
        const val TYPE_EXPIRY_TODAY = "today"
        const val TYPE_EXPIRY_TOMORROW = "tomorrow"
        /**
         * Page-type values are sent to the server as request parameters, and init() maps them to
         * Day values.
         */
        const val TYPE_EXPIRY_NEXT_SEVEN_DAYS = "7"


        /**
         * Stores the type in the fragment arguments, which the framework restores when it
         * recreates the fragment.
         */
        fun getInstance(pageType: String): ExpiryFragment {
            val fragment =
                ExpiryFragment()
            val args = Bundle()
            args.putString(ARG_PAGE_TYPE, pageType)
            fragment.arguments = args
            return fragment
        }
    }
}
