/*
 * Shows a paged, filterable report of pay-for-box entries and starts a payment for boxes through
 * one of several gateways. init wires the views and requests page 1 of the report and the box
 * types from the presenter. The presenter answers through bindAdapter, boxTypes, invokePayTm,
 * error and the progress callbacks. The search field, the filter dialog and the date fields feed
 * every report request. Each new query also stores those filters in the adapter's page slug, which
 * the load-more listener reads back to fetch later pages with the same filters. The payment path
 * runs from the pay button to PayForBoxDialog, then presenter().getPayForBoxPayment, then
 * invokePayTm, which picks the gateway from PaymentInit.gatewayType.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.BoxTypes
import com.selbera.lcoapp.android.model.PayForBoxData
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.adapter.PayForBoxAdapter
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp.PayForBoxContract
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.paytm.PayTm
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.tpsl.WebViewActivity
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

class PayForBoxFragment : BaseFragmentClass<PayForBoxContract.Presenter>(), PayForBoxContract.View {

    /**
     * Set true by showProgressDialog and false by dismissProgressDialog. Swipe-to-refresh sends a
     * request only while this is false, so pulling during a running request starts no second one.
     */
    private var isApiLoading = false
    /**
     * Elapsed-realtime milliseconds of the last accepted pay-button tap. It starts at 0, so the
     * first tap is measured against 0.
     */
    private var mLastClickTime: Long = 0
    /**
     * Replaced by a fresh dialog on every makePayment call.
     */
    private var payForBoxDialog: PayForBoxDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_pay_for_box, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    private val navController by lazy { findNavController() }
    /**
     * Starts empty. Its page slug holds the filter map that load-more requests reuse.
     */
    private val payForBoxReportAdapter by lazy { PayForBoxAdapter(ArrayList()) }
    private var model: String = ""
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * status and boxType stay empty until the filter dialog sets them, and are sent with every
     * report request.
     */
    private var status: String = ""
    private var boxType: String = ""
    /**
     * Filled by boxTypes(). The same list object is handed to the filter dialog and to every
     * payment dialog.
     */
    private var boxTypesList: MutableList<BoxTypes> = mutableListOf()
    /**
     * Lazy, so it is built on the first filter tap, when requireContext() is available.
     */
    private val payForBoxReportFilterDialog by lazy { PayForBoxFilter(requireContext(), boxTypesList) }

    private var payTm: PayTm? = null
    override fun init(user: User) {
        /* set Toolbar*/
        (activity as? MainActivity)?.supportActionBar?.title = context?.getString(R.string.pay_for_box_title)
        activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)?.setNavigationOnClickListener(View.OnClickListener { navController.popBackStack() })
        // Both dates default to today, so the first load covers only today's entries.
        fromDate = getCurrentDate()
        toDate = fromDate
        model = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()
        requireView().findViewById<Button>(R.id.buttonPayForBox)?.setOnClickListener {
            // Taps within 5000 ms of the last accepted one are ignored. For example, an accepted
            // tap at 10,000 ms and a second at 12,000 ms give 2,000 < 5000, so the second is
            // dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            makePayment()
        }
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reacts only when the field is emptied: it reloads page 1 with an empty query and
                // the current filters. Non-empty text waits for the search button.
                if (s.toString().isEmpty()) {
                    payForBoxReportAdapter.setPageSlug(createPageSlug(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), boxType, status, fromDate, toDate))
                    getPayForBoxReport(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate, toDate, 1, status, boxType)

                }
            }

        })
        // DONE is consumed without searching; searching happens only through the search button.
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> true
                else -> false
            }
        }
        context?.let {
            // The filter button starts in its inactive colour.
            filterButtonColorChange(it, false, requireView().findViewById(R.id.floatingBtnPayForBoxReport))
        }
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnPayForBoxReport).setOnClickListener {
            setUpFilerDialog()
        }
        // Initial request for page 1 of the report.
        getPayForBoxReport(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate, toDate, 1, status, boxType)
        // The result arrives in boxTypes() and fills boxTypesList for both dialogs.
        presenter().getBoxType()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            if (!isApiLoading) {
                getPayForBoxReport(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate, toDate, 1, status, boxType)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPayforBoxReport)?.run {
            setEmptyView(requireView().findViewById<TextView>(R.id.textViewNoReport), false)
            adapter = payForBoxReportAdapter
        }
        // The slug must be set before load-more fires, so that later pages use the same filters as
        // page 1.
        payForBoxReportAdapter.setPageSlug(createPageSlug(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), boxType, status, fromDate, toDate))
        payForBoxReportAdapter.setUpLoadMore(requireView().findViewById(R.id.recyclerViewPayforBoxReport))
        // The slug comes back as stored by setPageSlug and is cast to a string map. A missing key
        // becomes "", and the page number is supplied by the adapter.
        payForBoxReportAdapter.setOnLoadNextPageListener { slug, page ->
            if (slug != null) {
                (slug as Map<String, String>).let {
                    val query = it[PAY_FOR_BOX_MODEL] ?: ""
                    val fromDate = it[PAY_FOR_BOX_FROM_DATE] ?: ""
                    val toDate = it[PAY_FOR_BOX_TO_DATE] ?: ""
                    val status = it[PAY_FOR_BOX_STATUS] ?: ""
                    val boxType = it[PAY_FOR_BOX_BOXTYPE] ?: ""
                    getPayForBoxReport(query.toString(), fromDate.toString(), toDate.toString(), page, status.toString(), boxType.toString())
                }
            }
        }
        // Forwards the gateway result to the presenter for confirmation. The arguments are
        // reordered: responseCode goes before transactionStatus, and transactionId follows them.
        payTm = PayTm(requireContext()) { mid, orderId, transactionId, transactionStatus, responseCode, responseMessage, checkSumHash ->
            presenter().confirmPaytmTransaction(mid, orderId, responseCode, transactionStatus, transactionId, responseMessage, checkSumHash)
        }
        // An empty query shows a toast instead of searching. A non-empty query resets the slug and
        // loads page 1.
        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)?.setOnClickListener {
            val query = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()
            context.hideKeyboard(requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn))
            if (query.isNotEmpty()) {
                payForBoxReportAdapter.setPageSlug(createPageSlug(query, boxType, status, fromDate, toDate))
                getPayForBoxReport(query, fromDate, toDate, 1, status, boxType)
            } else {
                context.toast(R.string.enter_model_no)
            }
        }
    }
    /**
     * Inserts a placeholder entry at index 0 (empty second value, amount "0.00") into the received
     * list, then appends all entries to boxTypesList. Each call appends again, so a second call
     * would add a second placeholder and repeat the entries.
     */
    override fun boxTypes(boxType: List<BoxTypes>) {
        (boxType as ArrayList<BoxTypes>).add(0, BoxTypes("${requireContext().getString(R.string.selectBoxType)}", "", "0.00"))
        boxTypesList.addAll(boxType.toMutableList())
    }

    /**
     * Stops the refresh spinner first. Then page 1 with data replaces the items, and a later page
     * with data appends them. Page 1 with no data clears the list and marks the last page, and any
     * later empty page only marks the last page. For example, page 3 returning [] calls
     * setLastPage.
     */
    override fun bindAdapter(payForBox: List<PayForBoxData>, page: Int) {
        when {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing -> requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
        when {
            page == 1 && payForBox.isNotEmpty() -> payForBoxReportAdapter.setItems(payForBox)
            page > 1 && payForBox.isNotEmpty() -> payForBoxReportAdapter.addItems(payForBox)
            page == 1 -> {
                payForBoxReportAdapter.setItems(payForBox)
                payForBoxReportAdapter.setLastPage()
            }
            else -> payForBoxReportAdapter.setLastPage()
        }
    }

    /**
     * After a successful transaction it toasts and reloads page 1 with the current search text and
     * filters.
     */
    override fun displayTransactionStatusMessage() {
        val message = "${requireContext().getString(R.string.transactionSuccessful)}"
        context.toast(message)
        getPayForBoxReport(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate, toDate, 1, status, boxType)
    }

    /**
     * Each call builds a new dialog, so the dismiss runs on a dialog not yet shown. The listener
     * passes the five values to the presenter with amount first.
     */
    private fun makePayment() {
        payForBoxDialog = PayForBoxDialog(requireContext(), boxTypesList)
        payForBoxDialog?.dismiss()
        payForBoxDialog?.filterReportListener { selectedBoxType: String, modelNo: String, quantity: String, amount: String, comment: String ->
            presenter().getPayForBoxPayment(amount, selectedBoxType, modelNo, quantity, comment)
        }
        payForBoxDialog?.show()

    }

    /**
     * Re-enables navigation, then picks a gateway. PAYTM hands off to the PayTm helper, and
     * EASEBUZZ opens PWECouponsActivity with request code 100. Any other type opens
     * WebViewActivity on paymentInit.url with request code 1001.
     */
    override fun invokePayTm(paymentInit: PaymentInit) {
        setEnabled(true)
        when (paymentInit.gatewayType) {
            PAYTM -> payTm?.startTransaction(paymentInit)
            EASEBUZZ -> {
                val pwecouponsActivity = Intent(context, PWECouponsActivity::class.java)
                pwecouponsActivity.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                // the build environment is "live"
                val paymentMode = if ("live" == "live") {
                    "production"
                } else {
                    "test"
                }
                // The two compared literals are equal, so pay_mode is always "production".
                pwecouponsActivity.putExtra("access_key", paymentInit.accessKey)
                pwecouponsActivity.putExtra("pay_mode", paymentMode)
                startActivityForResult(pwecouponsActivity, 100)
            }
            else -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL", paymentInit.url)
                startActivityForResult(intent, 1001)
            }
        }
    }


    /**
     * Marks a request as running, hides the filter button and shows the refresh spinner if it is
     * not already showing.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnPayForBoxReport)?.visibility = View.GONE
        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        }
    }

    /**
     * Reverses showProgressDialog: clears the loading flag, shows the filter button and stops the
     * spinner.
     */
    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnPayForBoxReport)?.visibility = View.VISIBLE
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
    }

    /**
     * Toggles four bottom-navigation items, cart visibility, notification enablement and the
     * toolbar back action together. Within this class it is only called with true, which restores
     * all of them.
     */
    private fun setEnabled(isEnabled: Boolean) {
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.menu?.run {
            findItem(R.id.navigation_customer)?.isEnabled = isEnabled
            findItem(R.id.navigation_product)?.isEnabled = isEnabled
            findItem(R.id.navigation_more)?.isEnabled = isEnabled
            findItem(R.id.navigation_dashboard)?.isEnabled = isEnabled
        }
        activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)?.run {
            menu?.findItem(R.id.cart)?.isVisible = isEnabled
            menu?.findItem(R.id.notification)?.isEnabled = isEnabled
            if (!isEnabled) {
                activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)?.setNavigationOnClickListener(null)
            } else {
                activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }
            }
        }
    }

    /**
     * Dismisses the dialog before registering the listener and showing it again.
     */
    private fun setUpFilerDialog() {
        payForBoxReportFilterDialog?.dismiss()
        // Copies the selections into the fields and colours the filter button active unless the
        // filter is the default. Dates fall back to today only when both are empty; if only one is
        // empty, it is kept as is. It then resets the slug and reloads page 1.
        payForBoxReportFilterDialog?.filterReportListener { selectedBoxType, selectedStatus, selectedFromData, selectedToData, isDefaultFilter: Boolean ->
            boxType = selectedBoxType
            status = selectedStatus
            fromDate = selectedFromData
            toDate = selectedToData
            if (isDefaultFilter) {
                context?.run {
                    filterButtonColorChange(this, false, requireView().findViewById(R.id.floatingBtnPayForBoxReport))
                }
            } else {
                context?.run {
                    filterButtonColorChange(this, true, requireView().findViewById(R.id.floatingBtnPayForBoxReport))
                }
            }
            if (fromDate.isEmpty() && toDate.isEmpty()) {
                fromDate = getCurrentDate()
                toDate = getCurrentDate()
            }
            payForBoxReportAdapter.setPageSlug(createPageSlug(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), boxType, status, fromDate, toDate))
            getPayForBoxReport(requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(), fromDate, toDate, 1, status, boxType)
        }
        payForBoxReportFilterDialog?.show()
    }

    /**
     * Every report request from this class goes through here to the presenter.
     */
    private fun getPayForBoxReport(model: String, fromDate: String, toDate: String, page: Int, status: String, boxType: String) {
        presenter().getPayForBoxReport(model, fromDate, toDate, page, status, boxType)
    }

    /**
     * The keys match the companion constants that the load-more listener reads back.
     */
    private fun createPageSlug(model: String, boxType: String, status: String, fromDate: String, toDate: String): Map<String, String> {
        return mapOf(PAY_FOR_BOX_MODEL to model, PAY_FOR_BOX_BOXTYPE to boxType, PAY_FOR_BOX_STATUS to status, PAY_FOR_BOX_FROM_DATE to fromDate, PAY_FOR_BOX_TO_DATE to toDate)
    }

    companion object {
        private const val PAY_FOR_BOX_MODEL = "model"
        private const val PAY_FOR_BOX_FROM_DATE = "fromDate"
        private const val PAY_FOR_BOX_TO_DATE = "toDate"
        private const val PAY_FOR_BOX_STATUS = "status"
        private const val PAY_FOR_BOX_BOXTYPE = "boxType"
        /**
         * Compared with PaymentInit.gatewayType in invokePayTm.
         */
        const val PAYTM = "PAYTM"
        const val EASEBUZZ = "EASEBUZZ"
    }

    /**
     * A 401 shows the session dialog whatever the page. Page 0 only toasts the reason. Page 1
     * clears the list and shows the reason in the empty-view text, and any other page marks the
     * last page, for example a failure on page 2. With a null error the 401 check fails, so the
     * page decides, and the page-1 text becomes null.
     */
    override fun error(error: ApiError?, page: Int) {
        setEnabled(true)
        when {
            error?.code == 401 -> {
                showSessionDialog()
            }
            page == 0 -> {
                error?.reason?.let { reason ->
                    context?.let {
                        it.toast(reason)
                    }
                }
            }
            page == 1 -> {
                payForBoxReportAdapter.setItems(emptyList())
                requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewNoReport)?.text = error?.reason
            }
            else -> payForBoxReportAdapter.setLastPage()
        }
    }
}
