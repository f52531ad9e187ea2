/*
 * Runs a paged, filterable and searchable report list through a presenter. Every fetch goes
 * through getScheduleReport, which records the search text on page 1 and then forwards the
 * request. The presenter answers through setScheduleReport, apiError and the progress callbacks,
 * which replace or append adapter rows or end paging. The filter dialog, search box, search button
 * and swipe refresh all restart at page 1. The adapter's load-more callback asks for later pages
 * using the status and dates from the stored page slug, and the search text from lastSearchText.
 */
package com.selbera.lcoapp.android.ui.home.more.report.schedulereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.schedulereport.ScheduleReportData
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.adapter.ScheduleReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.dialog.ScheduleReportFilterDialog
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp.ScheduleReportContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.fragment_activation_report.*

class ScheduleFragment :
    BaseFragmentClass<ScheduleReportContract.Presenter>(),
    ScheduleReportContract.View {

    companion object {
        // Keys of the page slug handed to the adapter
        private const val CAN_NUMBER = "canNumber"
        private const val FROM_DATE = "fromDate"
        private const val REPORT_STATUS = "status"
        private const val TO_DATE = "endDate"
    }

    // Set by showProgressDialog and cleared by dismissProgressDialog.
    private var isApiLoading: Boolean = false
    // Search text of the latest page-1 request, so later pages keep that query even if the box has
    // been edited since.
    private var lastSearchText = ""
    private var scheduleReportAdapter: ScheduleReportAdapter? = null
    private val filterDialog: ScheduleReportFilterDialog by lazy {
        ScheduleReportFilterDialog(requireContext())
    }
    // Filter state shared by every request. Status stays empty and the dates stay at today until
    // the filter dialog reports new values.
    private var status: String = ""
    private var fromDate: String = ""
    private var endDate: String = ""
    private val navController: NavController by lazy {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_activation_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title =
            context?.getString(R.string.scheduleReport)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Start and end are both today, so the first request covers a single date.
        fromDate = getCurrentDate()
        endDate = getCurrentDate()
        context?.let {
            // Passes false, as the dialog's default case does, so the button starts in its
            // unfiltered look.
            filterButtonColorChange(it, false, floatingBtnActivationReport)
        }
        floatingBtnActivationReport?.setOnClickListener {
            setUpFilerDialog()
        }

        getScheduleReport(status, editTextSearchView?.text.toString(), fromDate, endDate, 1)

        scheduleReportAdapter = ScheduleReportAdapter(ArrayList())
        // The slug is built from the same values as the first request, so load-more pages follow
        // that filter.
        scheduleReportAdapter?.setPageSlug(
            createPageSlug(
                editTextSearchView?.text.toString(),
                status, fromDate, endDate
            )
        )
        scheduleReportAdapter?.setUpLoadMore(recyclerViewActivationReport)
        scheduleReportAdapter?.setOnLoadNextPageListener { slug, pageNumber ->
            slug?.let {
                // The cast holds because createPageSlug is the only source of the slug set here.
                val map = it as Map<String,String>
                val status = map[REPORT_STATUS] ?: ""
                val canNumber = lastSearchText
                val startDate = map[FROM_DATE] ?: ""
                val endDate = map[TO_DATE] ?: ""
                this.getScheduleReport(status, canNumber, startDate, endDate, pageNumber)
            }
        }

        recyclerViewActivationReport?.let {
            it.setEmptyView(textViewNoReport, false)
            it.setAdapter(scheduleReportAdapter)
        }
        
        imageViewSearchBtn?.setOnClickListener {
            val search = editTextSearchView?.text.toString()
            validation(search, it)
        }

        editTextSearchView?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val canNumberSearch = editTextSearchView?.text.toString()
                // The keyboard Done path needs more than 10 characters and skips the prefix check,
                // so it is stricter than the button's 8-character minimum. For example,
                // "CAN1234567" (10 characters) is rejected here but accepted by the button.
                if (canNumberSearch.isNotEmpty() && canNumberSearch.length > 10) {
                    hideKeyboard(context, v)
                    getScheduleReport(status, canNumberSearch, fromDate, endDate, 1)
                } else {
                    toast(context, R.string.canNumber_errorMsg)
                }
                true
            } else {
                false
            }
        }

        swipeRefresh?.setOnRefreshListener {
            // Refresh reads the current box text, not lastSearchText.
            getScheduleReport(status, editTextSearchView?.text.toString(), fromDate, endDate, 1)
        }
    }

    override fun setScheduleReport(pageNumber: Int, scheduleReport: List<ScheduleReportData>) {
        // A non-empty page 1 replaces the rows and a non-empty later page appends them. An empty
        // page 1 clears the list and stops load-more. An empty later page only stops load-more.
        // For example, page 3 with no rows calls just setLastPage.
        when {
            pageNumber == 1 && scheduleReport.isNotEmpty() -> scheduleReportAdapter?.setItems(scheduleReport)
            pageNumber > 1 && scheduleReport.isNotEmpty() -> scheduleReportAdapter?.addItems(
                scheduleReport
            )
            pageNumber == 1 -> {
                scheduleReportAdapter?.setItems(scheduleReport)
                scheduleReportAdapter?.setLastPage()
            }
            else -> scheduleReportAdapter?.setLastPage()
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true
        floatingBtnActivationReport?.visibility = View.GONE
        // The guard changes the refresh state only when it differs, so a user-started refresh is
        // left as it is.
        if (swipeRefresh?.isRefreshing == false) {
            swipeRefresh?.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        floatingBtnActivationReport?.visibility = View.VISIBLE
        if (swipeRefresh?.isRefreshing == true) {
            swipeRefresh?.isRefreshing = false
        }
    }

    private fun setUpFilerDialog() {
        // The listener is registered again on every open, replacing the one from the previous
        // open.
        filterDialog?.dismiss()
        filterDialog?.filterReportListener { status, startDate, endDate, isDefault ->
            this.status = status
            this.fromDate = startDate
            this.endDate = endDate

            when {
                isDefault -> context?.let {
                    filterButtonColorChange(
                        it,
                        false, floatingBtnActivationReport
                    )
                }
                else -> context?.let {
                    filterButtonColorChange(
                        it,
                        true,
                        floatingBtnActivationReport
                    )
                }
            }
            // The slug is updated before the page-1 fetch so that subsequent pages use the new
            // filter.
            scheduleReportAdapter?.setPageSlug(
                createPageSlug(
                    editTextSearchView?.text.toString(),
                    status, startDate, endDate
                )
            )
            getScheduleReport(status, editTextSearchView?.text.toString(), startDate, endDate, 1)
        }
        filterDialog?.show()
    }

    private fun createPageSlug(
        canNumber: String,
        status: String,
        startDate: String,
        endDate: String
    ): Map<String, String> {
        return mapOf(
            CAN_NUMBER to canNumber,
            REPORT_STATUS to status,
            FROM_DATE to startDate,
            TO_DATE to endDate
        )
    }

    private fun getScheduleReport(status: String, canNumber: String, startDate: String, endDate: String, pageNumber: Int) {
        // Only page 1 records the search. For example, searching "SMC12345" on page 1 stores it,
        // and page 2 then reuses it.
        if (pageNumber == 1) lastSearchText = canNumber
        presenter().getScheduleReport(status,canNumber, startDate, endDate, pageNumber)
    }

    override fun apiError(apiError: ApiError, page: Int) {
        when {
            // A 401 shows the session dialog whatever the page.
            apiError.code == 401 -> showSessionDialog()
            else -> when (page) {
                // Page 0 only shows a toast. Page 1 empties the list and puts the reason in the
                // empty view. Any other page just ends paging.
                0 -> {
                    context?.let { toast(it, apiError.reason) }
                }
                1 -> {
                    scheduleReportAdapter?.setItems(ArrayList())
                    textViewNoReport?.visibility = View.VISIBLE
                    textViewNoReport?.text = apiError.reason
                }
                else -> {
                    scheduleReportAdapter?.setLastPage()
                }
            }
        }
    }

    override fun onDestroyView() {
        filterDialog?.dismiss()
        super.onDestroyView()
    }

    // Checks run in order: empty, then shorter than 8, then prefix. Only "can", "stb" or "smc"
    // prefixes, in any case, reach the request. For example, "stb12345" is fetched and "abc12345"
    // shows the prefix toast.
    private fun validation(search: String, view: View) {
        hideKeyboard(context, view)
        when  {
            search.isEmpty() -> toast(context, R.string.enter_can_number)
            search.length < 8 -> toast(context, R.string.validCanNumber)
            !search.startsWith("can", ignoreCase = true) -> if (!search.startsWith("stb", ignoreCase = true)) {
                if (!search.startsWith("smc", ignoreCase = true)) {
                    toast(context, R.string.validPrefix)
                } else {
                    getScheduleReport(status, search, fromDate, endDate, 1)
                }
            } else {
                getScheduleReport(status, search, fromDate, endDate, 1)
            }
            else -> getScheduleReport(status, search, fromDate, endDate, 1)
        }
    }

    override fun onDestroy() {
        filterDialog?.dismiss()
        // Detaching the adapter and the refresh listener stops the view holding on to this
        // fragment's callbacks.
        recyclerViewActivationReport?.adapter = null
        swipeRefresh?.setOnRefreshListener(null)
        super.onDestroy()
    }

}
