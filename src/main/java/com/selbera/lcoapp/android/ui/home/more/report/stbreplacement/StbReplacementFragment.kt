/*
 * Shows a paged, searchable report of set-top box replacements with a status and date filter.
 * `init` wires the toolbar, filter button, search field, swipe refresh and load-more adapter, then
 * asks the presenter for page 1. Every request goes through `getStbReplacementReport`, which
 * remembers the search text of each page-1 request. The presenter answers through
 * `setStbReplacementReport` or `apiError`, and toggles the loading state with `showProgressDialog`
 * and `dismissProgressDialog`. Filter choices are kept both in `status`, `fromDate` and `endDate`
 * and in the adapter's page slug, so later pages reuse the filter they were started with.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.stbReplacement.StbReplacementData
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.adapter.StbReplacementReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.filter.StbReplacementFilterDialog
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp.StbReplacementReportContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.fragment_activation_report.*

class StbReplacementFragment :
    BaseFragmentClass<StbReplacementReportContract.Presenter>(),
    StbReplacementReportContract.View {

    // Created in `init`; every use goes through `?.`, so calls made before `init` do nothing.
    private var stbReplacementReportAdapter: StbReplacementReportAdapter? = null
    // Built on first access with `requireContext()`, so that first access must happen while the
    // fragment is attached.
    private val stbReplacementReportFilterDialog: StbReplacementFilterDialog by lazy {
        StbReplacementFilterDialog(requireContext())
    }

    private var isApiLoading = false
    // Search text of the latest page-1 request; later pages send this instead of the live field,
    // so scrolling keeps the search the list was loaded with.
    private var lastSearchText = ""

    // Empty until the filter dialog sets it; `init` sets both dates to the current date.
    private var status = ""
    private var fromDate = ""
    private var endDate = ""

    private val navController: NavController by lazy { findNavController() }

    // Keys of the page slug map; `createPageSlug` writes them and the load-next listener reads
    // them back.
    companion object {
        private const val STB_REPLACEMENT_REPORT_STATUS = "status"
        private const val STB_REPLACEMENT_REPORT_FROM_DATE = "fromDate"
        private const val STB_REPLACEMENT_REPORT_TO_DATE = "endDate"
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
            context?.getString(R.string.stbReplacementLabel)
        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationOnClickListener {
                navController.popBackStack()
            }

        // Both bounds are today, so the first load covers a single day.
        fromDate = getCurrentDate()
        endDate = getCurrentDate()

        // `false` gives the unfiltered look, the same state the filter dialog sets when `isAll` is
        // true.
        context?.let { filterButtonColorChange(it, false, floatingBtnActivationReport) }

        floatingBtnActivationReport.setOnClickListener {
            setUpFilerDialog()
        }

        // The first request uses an empty status, the field's current text and today's dates.
        getStbReplacementReport(status, editTextSearchView?.text.toString(), 1, fromDate, endDate)
        stbReplacementReportAdapter = StbReplacementReportAdapter(arrayListOf()).apply {
            // Seeded with the same filter as the first request, so page 2 continues that query.
            setPageSlug(createPageSlug(status, fromDate, endDate))
        }

        stbReplacementReportAdapter?.setUpLoadMore(recyclerViewActivationReport)
        // Later pages take status and dates from the page slug and the search text of the last
        // page 1.
        stbReplacementReportAdapter?.setOnLoadNextPageListener { items, page ->
            items?.let {
                // The items are the map from `createPageSlug`; any missing key falls back to an
                // empty string.
                val pageSlug = it as Map<*, *>
                getStbReplacementReport(
                    pageSlug[STB_REPLACEMENT_REPORT_STATUS] as String? ?: "",
                    lastSearchText,
                    page,
                    pageSlug[STB_REPLACEMENT_REPORT_FROM_DATE] as String? ?: "",
                    pageSlug[STB_REPLACEMENT_REPORT_TO_DATE] as String? ?: ""
                )
            }
        }

        recyclerViewActivationReport?.apply {
            setEmptyView(textViewNoReport, false)
            adapter = stbReplacementReportAdapter
        }

        imageViewSearchBtn?.setOnClickListener {
            val canNumber = editTextSearchView?.text.toString()
            validation(canNumber, it)
        }

        // The keyboard Done action only checks for empty text, not the length or prefix rules in
        // `validation`; returning true consumes the action.
        editTextSearchView?.setOnEditorActionListener { view, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                val canNumber = editTextSearchView?.text.toString()
                if (canNumber.isNotEmpty()) {
                    hideKeyboard(context, view)
                    getStbReplacementReport(status, canNumber, 1, fromDate, endDate)
                } else {
                    toast(context, R.string.canNumber_errorMsg)
                }
                true
            } else {
                false
            }
        }

        // Pull-to-refresh reloads page 1 with the field's current text and the current filter.
        swipeRefresh?.setOnRefreshListener {
            getStbReplacementReport(
                status,
                editTextSearchView?.text.toString(),
                1,
                fromDate,
                endDate
            )
        }
    }

    override fun setStbReplacementReport(
        pageNumber: Int,
        stbReplacementDataList: List<StbReplacementData>
    ) {
        // Page 1 replaces the list and later pages append to it. An empty page marks the end, and
        // an empty page 1 also clears the list; for example, an empty page 3 only calls
        // `setLastPage`.
        if (pageNumber == 1 && stbReplacementDataList.isNotEmpty()) {
            stbReplacementReportAdapter?.setItems(stbReplacementDataList)
        } else if (pageNumber > 1 && stbReplacementDataList.isNotEmpty()) {
            stbReplacementReportAdapter?.addItems(stbReplacementDataList)
        } else {
            if (pageNumber == 1) stbReplacementReportAdapter?.setItems(arrayListOf())
            stbReplacementReportAdapter?.setLastPage()
        }
    }

    // Hides the filter button while a request runs and starts the refresh spinner unless it is
    // already spinning.
    override fun showProgressDialog() {
        isApiLoading = true
        floatingBtnActivationReport?.isVisible = false
        if (swipeRefresh?.isRefreshing == false) {
            swipeRefresh?.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        floatingBtnActivationReport?.isVisible = true
        if (swipeRefresh?.isRefreshing == true) {
            swipeRefresh?.isRefreshing = false
        }
    }

    private fun setUpFilerDialog() {
        // Dismissing first keeps repeated taps from stacking the dialog; the listener is
        // registered again on every open.
        stbReplacementReportFilterDialog?.dismiss()
        stbReplacementReportFilterDialog?.filterReportListener { status, fromDate, endDate, isAll ->
            this@StbReplacementFragment.status = status
            this@StbReplacementFragment.fromDate = fromDate
            this@StbReplacementFragment.endDate = endDate
            // "All" shows the unfiltered button look; any narrower choice shows the filtered look.
            if (isAll) {
                context?.let { filterButtonColorChange(it, false, floatingBtnActivationReport) }
            } else {
                context?.let { filterButtonColorChange(it, true, floatingBtnActivationReport) }
            }
            // The slug is updated before the page-1 request, so pages loaded later follow the new
            // filter.
            stbReplacementReportAdapter?.setPageSlug(createPageSlug(status, fromDate, endDate))

            getStbReplacementReport(status, editTextSearchView?.text.toString(), 1, fromDate, endDate)
        }
        stbReplacementReportFilterDialog?.show()
    }

    // Filter values handed back by the adapter when the next page is requested
    private fun createPageSlug(status: String, startDate: String, endDate: String): Map<String, String> {
        return mapOf(
            STB_REPLACEMENT_REPORT_STATUS to status,
            STB_REPLACEMENT_REPORT_FROM_DATE to startDate,
            STB_REPLACEMENT_REPORT_TO_DATE to endDate
        )
    }

    private fun getStbReplacementReport(
        status: String,
        subscriberId: String,
        pageNumber: Int,
        fromDate: String,
        endDate: String
    ) {
        // Only page 1 records the search; later pages already receive `lastSearchText`, so the
        // search cannot drift mid-list.
        if (pageNumber == 1) lastSearchText = subscriberId
        presenter().getStbReplacementReport(status, subscriberId, pageNumber, fromDate, endDate)
    }

    // A 401 opens the session dialog whatever the page. Otherwise, page 0 shows a toast, page 1
    // clears the list and shows the reason in the empty-state text, and any later page stops
    // further loading.
    override fun apiError(apiError: ApiError, page: Int) {
        if(apiError.code == 401){
            showSessionDialog()
        }else{
            when (page) {
                0 -> {
                    context?.let { toast(it, apiError.reason) }
                }
                1 -> {
                    stbReplacementReportAdapter?.setItems(arrayListOf())
                    textViewNoReport?.isVisible = true
                    textViewNoReport?.text = apiError.reason
                }
                else -> {
                    stbReplacementReportAdapter?.setLastPage()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Closes the dialog together with the view, so it does not outlive the layout it was
        // opened over.
        stbReplacementReportFilterDialog?.dismiss()
        super.onDestroyView()
    }

    // Search accepts ids of at least 8 characters starting with can, stb or smc
    private fun validation(subscriberId: String, view: View) {
        hideKeyboard(context, view)
        when {

            // The checks run in order and the first failure returns with a toast. For example,
            // "STB12345" passes (8 characters, case-insensitive prefix), while "abc12345" gets the
            // prefix message.
            subscriberId.isEmpty() -> {
                toast(context, R.string.enter_can_number)
                return
            }

            subscriberId.length < 8 -> {
                toast(context, R.string.validCanNumber)
                return
            }
            !subscriberId.startsWith("can", ignoreCase = true) -> {
                if (!subscriberId.startsWith("stb", ignoreCase = true)) {
                    if (!subscriberId.startsWith("smc", ignoreCase = true)) {
                        toast(context, R.string.validPrefix)
                        return
                    }
                }
            }
        }

        // Reached only when no branch above returned.
        getStbReplacementReport(status,subscriberId,1, fromDate, endDate)

    }
    // Clears the adapter and refresh listener so the list and refresh view stop referring to this
    // fragment.
    override fun onDestroy() {
        stbReplacementReportFilterDialog?.dismiss()
        recyclerViewActivationReport?.adapter = null
        swipeRefresh?.setOnRefreshListener(null)
        super.onDestroy()
    }
}
