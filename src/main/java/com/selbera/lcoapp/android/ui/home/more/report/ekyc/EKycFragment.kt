/*
 * Shows a paged eKYC report list that the user can narrow by subscriber text and by a date range
 * picked in a filter dialog. Every load goes through getEKycReports, which hands the request to
 * the presenter; the presenter answers through setKycReport, apiError and the two progress
 * callbacks. Page one replaces the list, and the adapter's load-more listener asks for later pages
 * with the stored search text and dates. init reads views with requireView, so it works only once
 * the view exists.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.FilterAlertDialog
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.ekycreport.EKycReportData
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.adapter.EKycReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp.KycReportContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView
import androidx.navigation.NavController

/**
 * Acts as the View of KycReportContract: it sends requests to the presenter and renders whatever
 * the presenter passes back.
 */
class EKycFragment : BaseFragmentClass<KycReportContract.Presenter>(), KycReportContract.View {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the activation report layout, and every view id used below comes from it.
        return inflater.inflate(R.layout.fragment_activation_report, container, false)
    }


    companion object {
        /**
         * apiError treats page zero as an error that is shown only as a toast, while the requests
         * made here start at page one.
         */
        private const val PAGE_NUM_ZERO = 0
        const val PAGE_NUM_ONE = 1
        /**
         * validation rejects shorter input, so "can1234" (7 characters) fails while "can12345" (8)
         * passes the length check.
         */
        private const val CAN_MIN_LENGTH = 8
    }

    private var kycAdapter: EKycReportAdapter? = null
    /**
     * Both dates are set in init and replaced by the filter callback, and every reload reads the
     * stored pair.
     */
    var fromDate: String? = null
    var toDate: String? = null
    /**
     * Lazy, so the dialog is built with requireContext on first use.
     */
    private val filterDialog: FilterAlertDialog by lazy {
        FilterAlertDialog(
            requireContext()
        )
    }

    private val navController: NavController by lazy {
        findNavController()
    }
    private var isApiLoading: Boolean = false
    private var lastSearchText = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be attached before any request so it can call back into this view.
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setTitle(context?.getString(R.string.eKycLabel))
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Both dates start from getCurrentDate, so the first load covers a single day's range.
        fromDate = getCurrentDate()
        toDate = getCurrentDate()

        context?.let {
            filterButtonColorChange(it, false, requireView().findViewById(R.id.floatingBtnActivationReport))
        }
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)?.setOnClickListener {
            filterDialog.dismiss()
            filterDialog.show()
            filterDialog.setOnFilterClickListener { fromDate, toDate, isClose ->
                // A closed filter restores the default button colour, an applied one highlights it
                if (isClose) {
                    context?.let {
                        filterButtonColorChange(it, false, requireView().findViewById(R.id.floatingBtnActivationReport))
                    }
                } else {
                    context?.let {
                        filterButtonColorChange(it, true, requireView().findViewById(R.id.floatingBtnActivationReport))
                    }
                }
                this@EKycFragment.fromDate = fromDate
                this@EKycFragment.toDate = toDate
                // A filter change always restarts at page one with the box's current text, which
                // also becomes lastSearchText.
                getEKycReports(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate, toDate, PAGE_NUM_ONE)
            }
        }
        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)?.setOnClickListener {
            hideKeyboard(context, it)
            // Searches from the button are validated first. Clearing the box is handled by the
            // text watcher below, which reloads without validation.
            validation(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), it)
        }
        // The initial load uses whatever text is in the box and today's dates.
        getEKycReports(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate ?: "", toDate ?: "", PAGE_NUM_ONE)
        kycAdapter = EKycReportAdapter(ArrayList()).also {
            // setUpLoadMore watches the list's scrolling, and the listener set below supplies the
            // page number to fetch.
            it.setUpLoadMore(requireView().findViewById(R.id.recyclerViewActivationReport))
        }
        // Later pages reuse the search text of the last page one and the stored dates, so editing
        // the box mid-scroll does not change what the next page queries.
        kycAdapter?.setOnLoadNextPageListener { _, pageNumber ->
            getEKycReports(lastSearchText, fromDate ?: "", toDate ?: "", pageNumber)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivationReport)?.apply {
            // The no-report text view stands in for the list whenever the adapter has no items.
            setEmptyView(
                requireView().findViewById(R.id.textViewNoReport),
                false
            )
            adapter = kycAdapter
        }

        // Tapping an image link in a row opens the image screen with that URL as its argument.
        kycAdapter?.setUrlListener { url ->
            navController.navigate(EKycFragmentDirections.actionEKycFragmentToEKycImageActivity(url))
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            getEKycReports(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate ?: "", toDate ?: "", PAGE_NUM_ONE)
        }
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied box triggers a reload. For example, deleting the last character
                // of "c" lists all reports in the date range again, while typing queries nothing.
                if (s.toString().isEmpty()) {
                    hideKeyboard(context, requireView().findViewById(R.id.editTextSearchView))
                    getEKycReports(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate ?: "", toDate ?: "", PAGE_NUM_ONE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * A non-empty page one replaces the items and a later page appends. Any empty result marks
     * the last page; on page one it also clears the current items.
     */
    override fun setKycReport(pageNumber: Int, kycReportList: List<EKycReportData>) {
        when {
            // For example, page 1 with 5 rows replaces the list, page 3 with 4 rows appends them,
            // and page 3 with no rows only marks the last page.
            pageNumber == PAGE_NUM_ONE && kycReportList.isNotEmpty() -> {
                kycAdapter?.setItems(kycReportList)
            }
            pageNumber > PAGE_NUM_ONE && kycReportList.isNotEmpty() -> kycAdapter?.addItems(
                kycReportList
            )
            else -> {
                if (pageNumber == PAGE_NUM_ONE) kycAdapter?.setItems(ArrayList())
                kycAdapter?.setLastPage()
            }
        }
    }

    override fun showProgressDialog() {
        // The filter button is hidden while a request runs, so the date range cannot be changed
        // mid-load.
        isApiLoading = true
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)?.visibility =
            View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
            // Turns the spinner on for loads not started by a swipe too, such as searches, filters
            // and next pages.
            if (!isRefreshing)
                isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)?.visibility =
            View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
            if (isRefreshing)
                isRefreshing = false
        }
    }

    internal fun getEKycReports(
        subscriberId: String,
        fromDate: String,
        toDate: String,
        pageNumber: Int
    ) {
        // Only page-one requests record the search text, so the load-more listener keeps querying
        // with the text that produced the current list.
        if (pageNumber == PAGE_NUM_ONE) lastSearchText = subscriberId
        presenter().getEKycReports(subscriberId, fromDate, toDate, pageNumber)
    }

    override fun apiError(apiError: ApiError, pageNumber: Int) {
        // A 401 shows the session dialog whatever the page, and none of the list handling below
        // runs.
        if (apiError.code == 401) {
            showSessionDialog()
        } else {
            when (pageNumber) {
                PAGE_NUM_ZERO -> context?.let {
                    toast(it, apiError.reason)
                }
                // A failed first page empties the list and shows the error reason in the no-report
                // text.
                PAGE_NUM_ONE -> {
                    kycAdapter?.setItems(ArrayList())
                    requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textViewNoReport)?.text =
                        apiError.reason
                }
                else -> {
                    // A failed later page stops load-more, so further scrolling does not request
                    // it again.
                    kycAdapter?.setLastPage()
                }
            }
        }
    }


    override fun onDestroyView() {
        // The dialog was built with this fragment's context, so it is closed before the view goes
        // away.
        filterDialog.dismiss()
        super.onDestroyView()
    }

    private fun validation(subscriberId: String, view: View) {
        hideKeyboard(context, view)

        // Checks run in order: empty, then length, then prefix. So "ab" gets the length message,
        // "xyz12345" gets the prefix message, and "STB12345" passes because the prefix match
        // ignores case.
        when {
            subscriberId.isEmpty() -> {
                toast(context, R.string.enter_can_number)
            }
            subscriberId.length < CAN_MIN_LENGTH -> {
                toast(context, R.string.validCanNumber)
            }
            !subscriberId.startsWith("can", true) && !subscriberId.startsWith(
                "stb",
                true
            ) && !subscriberId.startsWith("smc", true) -> {
                toast(context, R.string.validPrefix)
            }
            else -> {
                // The literal 1 equals PAGE_NUM_ONE, so a validated search also updates
                // lastSearchText.
                getEKycReports(subscriberId, fromDate ?: "", toDate ?: "", 1)
            }
        }
    }

    override fun onDestroy() {
        filterDialog.dismiss()
        // view is read with a null check, so these detach steps do nothing once the view is
        // already gone.
        view?.findViewById<RecyclerView>(R.id.recyclerViewActivationReport)?.adapter = null
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            ?.setOnRefreshListener(null)
        super.onDestroy()
    }
}
