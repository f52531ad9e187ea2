/*
 * Shows a paged list of refund report rows, filtered by a payment id typed into a search box and
 * by a date range picked in a filter dialog. init sets up the toolbar, filter button, search
 * button, keyboard action, pull-to-refresh and load-more listener, and each of these calls
 * getReports, which hands the request to the presenter. The presenter answers through the progress
 * callbacks, setRefundReport and apiError. Page 1 replaces the adapter's rows and later pages
 * append to them. fromDate and toDate are shared state: the filter dialog overwrites them, and
 * every other request reuses them.
 */
package com.selbera.lcoapp.android.ui.home.more.report.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import com.selbera.lcoapp.android.model.refundreport.RefundReportData
import com.selbera.lcoapp.android.ui.home.more.report.refund.adapter.RefundReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.refund.mvp.RefundReportContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

class RefundReportFragment : BaseFragmentClass<RefundReportContract.Presenter>(), RefundReportContract.View {

    /**
     * Both start as today's date in init. Requests pass an empty string in place of a null value.
     */
    private var fromDate: String? = null
    private var toDate: String? = null

    /**
     * Set to true by showProgressDialog and to false by dismissProgressDialog.
     */
    private var isApiLoading = false
    private var reportAdapter: RefundReportAdapter? = null

    /**
     * Built lazily so that requireContext runs only on first use, after the fragment is attached.
     */
    private val alertDialog by lazy { FilterAlertDialog(requireContext()) }

    private val navController by lazy { findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_refund_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.refundReportLabel)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }

        // With no filter chosen, the default range is a single day: today to today.
        fromDate = getCurrentDate()
        toDate = getCurrentDate()

        context?.let {
            // Passing false gives the filter button its unfiltered look, because no filter is
            // applied yet.
            filterButtonColorChange(
                it,
                false,
                requireView().findViewById(R.id.floatingBtnReport)
            )
        }

        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnReport).setOnClickListener {
            // The same dialog instance is reused on every tap. It is dismissed first and then
            // shown again.
            alertDialog.dismiss()

            alertDialog.show()

            // The listener is registered again on each tap. When clear is true the button goes
            // back to the unfiltered look, but the dialog's dates are still stored as the new
            // range below.
            alertDialog.setOnFilterClickListener { fDate, tDate, clear ->
                if (clear) {
                    context?.let {
                        filterButtonColorChange(
                            it,
                            false,
                            requireView().findViewById(R.id.floatingBtnReport)
                        )
                    }
                } else {
                    context?.let {
                        filterButtonColorChange(
                            it,
                            true,
                            requireView().findViewById(R.id.floatingBtnReport)
                        )
                    }
                }

                this.fromDate = fDate
                this.toDate = tDate

                // Unlike the search button, the filter sends a request even when the search box is
                // empty.
                val paymentId = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()

                getReports(paymentId, fDate, tDate, 1)
            }
        }

        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)?.setOnClickListener {
            val paymentId = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()

            // An empty payment id shows a toast and sends no request.
            if (paymentId.isNotEmpty()) {
                hideKeyboard(context, it)

                getReports(paymentId, fromDate ?: "", toDate ?: "", 1)
            } else {
                toast(context, R.string.errorMsgPaymentId)
            }
        }

        // Only the IME Done action is consumed (returns true). Any other action returns false, so
        // the default handling still runs.
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val paymentId = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()

                if (paymentId.isNotEmpty()) {
                    hideKeyboard(context, v)

                    getReports(paymentId, fromDate ?: "", toDate ?: "", 1)
                } else {
                    toast(context, R.string.errorMsgPaymentId)
                }

                true
            } else {
                false
            }
        }

        // Pull-to-refresh reloads page 1 with the current search text and range, even if the
        // search text is empty.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            val paymentId = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()

            getReports(paymentId, fromDate ?: "", toDate ?: "", 1)
        }

        // The first load uses whatever text is already in the search box, together with today's
        // range.
        val paymentId = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()

        getReports(paymentId, fromDate ?: "", toDate ?: "", 1)

        reportAdapter = RefundReportAdapter(arrayListOf())

        reportAdapter?.apply {
            setUpLoadMore(requireView().findViewById(R.id.recyclerViewReport))
        }

        // The adapter supplies the page number to load. The request reuses the current search text
        // and stored range, so paging keeps the same filter.
        reportAdapter?.setOnLoadNextPageListener { _, pageNumber ->
            val pid = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()

            getReports(pid, fromDate ?: "", toDate ?: "", pageNumber)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewReport)?.apply {
            this.setEmptyView(requireView().findViewById(R.id.textViewNoReport), false)

            this.adapter = reportAdapter
        }
    }

    /**
     * Rows are set or appended only when the list is non-empty. An empty result on any page calls
     * setLastPage, and an empty page 1 also clears the current rows.
     */
    override fun setRefundReport(pageNumber: Int, refundReportList: List<RefundReportData>) {
        // Example: page 1 with 10 rows replaces the list, and page 3 with 5 rows appends them.
        // Page 2 with 0 rows only marks the last page and leaves the shown rows in place.
        if (pageNumber == 1 && refundReportList.isNotEmpty()) {
            reportAdapter?.setItems(refundReportList)
        } else if (pageNumber > 1 && refundReportList.isNotEmpty()) {
            reportAdapter?.addItems(refundReportList)
        } else {
            if (pageNumber == 1) reportAdapter?.setItems(refundReportList)
            reportAdapter?.setLastPage()
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true

        // The filter button is hidden while a request runs and shown again in
        // dismissProgressDialog.
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnReport)?.setVisibility(
            View.GONE
        )

        // The spinner is started only if it is not already spinning, as it is when the user's pull
        // started the request.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == false) {
            requireView().findViewById<SwipeRefreshLayout?>(
                R.id.swipeRefresh
            )?.setRefreshing(true)
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false

        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnReport)?.setVisibility(
            View.VISIBLE
        )

        // Stops the spinner only if it is running, mirroring the check in showProgressDialog.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == true) {
            requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.setRefreshing(false)
        }
    }

    private fun getReports(paymentId: String, fromDate: String, toDate: String, page: Int) {
        presenter().getRefundReports(paymentId, fromDate, toDate, page)
    }

    override fun apiError(apiError: ApiError, page: Int) {
        when {
            // A 401 is checked first, so it opens the session dialog whatever the page.
            apiError.code == 401 -> showSessionDialog()
            // For page 0 the reason is only toasted and the list is left untouched.
            page == 0 -> {
                context?.let {
                    toast(
                        context = it,
                        message = apiError.reason
                    )
                }
            }
            // A failed first page empties the list and puts the error reason into the empty-view
            // text.
            page == 1 -> {
                reportAdapter?.setItems(arrayListOf())

                requireView().findViewById<TextView?>(R.id.textViewNoReport)?.visibility = View.VISIBLE
                requireView().findViewById<TextView?>(R.id.textViewNoReport)?.text = apiError.reason
            }
            else -> {
                // A failure on a later page stops further load-more and keeps the rows already
                // shown.
                reportAdapter?.setLastPage()
            }
        }
    }

    override fun onDestroyView() {
        // Listeners and the adapter are cleared while the view still exists, before
        // super.onDestroyView runs.
        alertDialog.dismiss()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener(null)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewReport)?.setAdapter(null)

        super.onDestroyView()
    }

}
