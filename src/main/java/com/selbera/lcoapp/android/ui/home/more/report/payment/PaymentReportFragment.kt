/*
 * Shows a filterable, paged payment report list with swipe refresh and load-more. init sets up the
 * toolbar, sets both dates to today and asks the presenter for page 1. The presenter brackets each
 * request with showProgressDialog and dismissProgressDialog, then calls back with setPaymentReport
 * or apiError along with the page number it was given. The filter dialog, the swipe refresh and
 * the adapter's load-more all call getPaymentReports. The filter values reach the adapter as a
 * page-slug map, and the adapter hands that map back with each later page request.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.paymentReport.PaymentReportData
import com.selbera.lcoapp.android.ui.home.more.report.payment.adapter.PaymentReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.payment.dialog.PaymentReportFilterDialog
import com.selbera.lcoapp.android.ui.home.more.report.payment.mvp.PaymentReportContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

class PaymentReportFragment : BaseFragmentClass<PaymentReportContract.Presenter>(),
    PaymentReportContract.View {

    /**
     * Set to true by showProgressDialog and back to false by dismissProgressDialog.
     */
    private var isApiLoading: Boolean = false

    private var paymentReportAdapter: PaymentReportAdapter? = null

    /**
     * The dialog is lazy, so the first access builds it with requireContext(). That first access
     * can be the dismiss in onDestroyView.
     */
    private val paymentReportFilterDialog: PaymentReportFilterDialog by lazy {
        PaymentReportFilterDialog(
            requireContext()
        )
    }
    private val navController: NavController by lazy { findNavController() }

    /**
     * These fields hold the current filter, sent exactly as stored, empty strings included. init
     * sets the two dates to today, the filter dialog overwrites all five, and swipe refresh reads
     * them, so a refresh keeps the last chosen filter.
     */
    private var bankMode: String = ""
    private var status: String = ""
    private var type: String = ""
    private var fromDate: String = ""
    private var endDate: String = ""

    /**
     * These are the keys of the page-slug map. The load-more listener in init looks them up by the
     * same literal strings, so the two must change together.
     */
    companion object {
        private const val PAYMENT_REPORT_BANK_MODE = "bank"
        private const val PAYMENT_REPORT_STATUS = "status"
        private const val PAYMENT_REPORT_TYPE = "type"
        private const val PAYMENT_REPORT_FROM_DATE = "start"
        private const val PAYMENT_REPORT_TO_DATE = "end"
    }


    /**
     * Every view lookup in this class uses ids from this layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_activation_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the presenter's View, which is where the presenter callbacks
        // below arrive.
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title =
            context?.getString(R.string.paymentReportLabel)

        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // fromDate and endDate are both today, so the first request spans a single day.
        fromDate = getCurrentDate()

        endDate = getCurrentDate()

        // Passing false gives the button the same look the filter dialog restores when it reports
        // isButtonChange.
        context?.filterButtonColorChange(false, requireView().findViewById(R.id.floatingBtnActivationReport))

        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)
            .setOnClickListener {
                setUpFilerDialog()
            }

        requireView().findViewById<Group>(R.id.groupSearch).visibility = View.GONE

        getPaymentReports(bankMode, status, type, fromDate, endDate, 1)

        paymentReportAdapter = PaymentReportAdapter(mutableListOf())

        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivationReport)
            ?.setEmptyView(requireView().findViewById(R.id.textViewNoReport), false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivationReport)
            ?.setAdapter(paymentReportAdapter)
        // The adapter keeps this map and returns it with each next-page request, so later pages
        // use the same filter as page 1.
        paymentReportAdapter?.setPageSlug(createPageSlug(bankMode, status, type, fromDate, endDate))
        paymentReportAdapter?.setUpLoadMore(requireView().findViewById(R.id.recyclerViewActivationReport))
        paymentReportAdapter?.setOnLoadNextPageListener { pageSlug, pageNumber ->
            // The page slug holds the filter values set by createPageSlug
            if (pageSlug != null) {
                // A null slug sends no request. A missing key becomes an empty string.
                val slug = pageSlug as Map<*, *>
                getPaymentReports(
                    slug["bank"] as String? ?: "",
                    slug["status"] as String? ?: "",
                    slug["type"] as String? ?: "",
                    slug["start"] as String? ?: "",
                    slug["end"] as String? ?: "",
                    pageNumber
                )
            }
        }

        // A refresh always restarts at page 1 with the filter fields.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            ?.setOnRefreshListener {
                getPaymentReports(bankMode, status, type, fromDate, endDate, 1)
            }
    }

    override fun setPaymentReport(
        pageNumber: Int,
        paymentReportDataList: List<PaymentReportData>
    ) {
        // Page 1 replaces the list and later pages append to it. An empty page marks the last
        // page; an empty page 1 also clears the current items.
        when {
            pageNumber == 1 && paymentReportDataList.isNotEmpty() -> {
                paymentReportAdapter?.setItems(
                    paymentReportDataList
                )
            }
            pageNumber > 1 && paymentReportDataList.isNotEmpty() -> {
                paymentReportAdapter?.addItems(
                    paymentReportDataList
                )
            }
            else -> {
                if (pageNumber == 1) paymentReportAdapter?.setItems(paymentReportDataList)
                paymentReportAdapter?.setLastPage()
            }
        }
    }

    /**
     * While a request runs, the filter button is hidden. The spinner is turned on for every load,
     * not only pulled refreshes, and the check skips setting a state that is already set.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)
            ?.visibility = View.GONE
        if (requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing == false) {
            requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)
                ?.isRefreshing = true
        }
    }

    /**
     * Undoes showProgressDialog: it shows the filter button again and stops the spinner if it is
     * running.
     */
    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)
            ?.visibility = View.VISIBLE
        if (requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing == true) {
            requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)
                ?.isRefreshing = false
        }
    }

    /**
     * The presenter may throw ValidationException synchronously. The loading state is then cleared
     * here, and the error goes to apiError with page 0, which shows a toast and leaves the list as
     * it is.
     */
    private fun getPaymentReports(
        bankMode: String,
        status: String,
        type: String,
        fromDate: String,
        toDate: String,
        pageNumber: Int
    ) {
        try {
            presenter().getPaymentReports(bankMode, status, type, fromDate, toDate, pageNumber)
        } catch (e: ValidationException) {
            dismissProgressDialog()
            apiError(ApiError.error(reason = getString(e.errorMes)), 0)
        }
    }

    private fun setUpFilerDialog() {
        // Dismisses any dialog already showing, then sets a fresh listener before each show.
        paymentReportFilterDialog.dismiss()
        paymentReportFilterDialog.filterReportListener { fBankMode, fStatus, fType, fFromDate, fEndDate, isButtonChange ->
            this.bankMode = fBankMode
            this.status = fStatus
            this.type = fType
            this.fromDate = fFromDate
            this.endDate = fEndDate
            // If isButtonChange is true, the button returns to the look set in init. If it is
            // false, the button is shown in its other state.
            if (isButtonChange) {
                context?.filterButtonColorChange(false, requireView().findViewById(R.id.floatingBtnActivationReport))
            } else {
                context?.filterButtonColorChange(true, requireView().findViewById(R.id.floatingBtnActivationReport))
            }
            paymentReportAdapter?.setPageSlug(
                createPageSlug(
                    fBankMode,
                    fStatus,
                    fType,
                    fFromDate,
                    fEndDate
                )
            )
            // New filters restart paging from page 1. The adapter's slug was updated first, so
            // load-more after this uses the new values.
            getPaymentReports(fBankMode, fStatus, fType, fFromDate, fEndDate, 1)
        }
        paymentReportFilterDialog.show()
    }

    /**
     * A 401 opens the session dialog whatever the page. For other errors, page 1 clears the list
     * and puts the reason in the empty-state text. Page 0 means a validation failure, shown as a
     * toast. Any later page just ends load-more and keeps the items already loaded.
     */
    override fun apiError(apiError: ApiError, pageNumber: Int) {
        if (apiError.code == 401) {
            showSessionDialog()
        } else {
            if (pageNumber == 1) {
                paymentReportAdapter?.setItems(mutableListOf())
                requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewNoReport)?.text =
                    apiError.reason
            } else if (pageNumber == 0) {
                context?.toast(apiError.reason)
            } else {
                paymentReportAdapter?.setLastPage()

            }
        }
    }

    /**
     * The view is still attached here, so requireView works. Clearing the refresh listener and the
     * adapter before super releases their references to this fragment.
     */
    override fun onDestroyView() {
        paymentReportFilterDialog.dismiss()
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)
            ?.setOnRefreshListener(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivationReport)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Packs the filter into the slug map. For example, bankMode "", status "", type "", startDate
     * d and endDate d give {bank="", status="", type="", start=d, end=d}.
     */
    private fun createPageSlug(
        bankMode: String,
        status: String,
        type: String,
        startDate: String,
        endDate: String
    ): Map<String, String> {
        return mapOf(
            PAYMENT_REPORT_BANK_MODE to bankMode,
            PAYMENT_REPORT_STATUS to status,
            PAYMENT_REPORT_TYPE to type,
            PAYMENT_REPORT_FROM_DATE to startDate,
            PAYMENT_REPORT_TO_DATE to endDate
        )
    }

}
