/*
 * Adds money to the wallet. A typed amount goes to the presenter, which answers through
 * invokePayTm with a PaymentInit whose gatewayType picks the Paytm helper, the Easebuzz SDK
 * activity or WebViewActivity. Results come back through the Paytm callback or onActivityResult
 * and end either in a success toast with a refreshed balance and transaction list, or in a cancel
 * toast. isPaymentInProgress is set when a gateway opens and cleared on any result or API error;
 * while it is set, leaving the screen asks first through TransactionCancelDialog.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.EaseBuzz
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.TransactionDetails
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.PayForBoxFragment
import com.selbera.lcoapp.android.ui.home.dashboard.topup.adapter.TopUpAdapter
import com.selbera.lcoapp.android.ui.home.dashboard.topup.dialog.TransactionCancelDialog
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpContract
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.paytm.PayTm
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.tpsl.WebViewActivity
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

/**
 * Wallet top-up: an amount goes to the gateway the portal names, and the recent payments are listed.
 */
class TopUpFragment : BaseFragmentClass<TopUpContract.Presenter>(), TopUpContract.View {

    private val navController by lazy { findNavController() }
    private val topUpAdapter by lazy { TopUpAdapter(ArrayList()) }
    /**
     * Created in init() with a callback bound to the presenter; the ?. calls do nothing while it
     * is still null.
     */
    private var payTm: PayTm? = null
    /**
     * Guards leave(): it is true from the moment a gateway opens until a result, an API error or a
     * confirmed exit clears it.
     */
    private var isPaymentInProgress = false

    /**
     * Enabled from the start, so the system back button goes through leave() instead of popping
     * directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = leave()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_top_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.apply {
            title = getString(R.string.topup_title)
            setNavigationIcon(R.drawable.ic_back_button)
            setNavigationOnClickListener { leave() }
        }
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        showWalletBalance()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewRecentTransaction)?.run {
            setEmptyView(requireView().findViewById<TextView>(R.id.textViewNoTransaction), true)
            adapter = topUpAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            presenter().getRecentTransaction()
        }
        requireView().findViewById<Button>(R.id.buttonTopUp)?.setOnClickListener { pay(it) }
        requireView().findViewById<EditText>(R.id.editTextAmount)?.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                pay(view)
                true
            } else false
        }
        // The callback's arguments arrive as mid, orderId, transactionId, status, code, message,
        // checksum. They are reordered here into the presenter's order: mid, orderId, code,
        // status, transactionId, message, checksum.
        payTm = PayTm(requireContext()) { mid, orderId, transactionId, transactionStatus, responseCode, responseMessage, checkSumHash ->
            presenter().confirmPaytmTransaction(mid, orderId, responseCode, transactionStatus, transactionId, responseMessage, checkSumHash)
        }
        presenter().getRecentTransaction()
    }

    private fun showWalletBalance() {
        // Reads the stored user's amount, so it shows whatever the repository last saved,
        // formatted with toCurrency inside the rupeeIcon string.
        requireView().findViewById<TextView>(R.id.textViewWalletBalance)?.text =
            getString(R.string.rupeeIcon, presenter().getUser().amount.toCurrency())
    }

    /* an amount that is empty, not a number or not above zero is refused before any request */
    private fun pay(view: View) {
        context.hideKeyboard(view)
        // A missing field gives the text "null", which also fails to parse. For example, "250"
        // passes as 250.0, while "", "abc", "0" and "-5" all end at the toast.
        val amount = requireView().findViewById<EditText>(R.id.editTextAmount)?.text.toString().trim().toDoubleOrNull()
        if (amount == null || amount <= 0) {
            context.toast(R.string.enter_amount)
            return
        }
        presenter().makePayment(amount)
    }

    override fun invokePayTm(payment: PaymentInit) {
        // Set before dispatch, so that a back press during the gateway step asks for confirmation.
        isPaymentInProgress = true
        // Any gatewayType other than the two named constants, including null, falls through to
        // WebViewActivity loading payment.url.
        when (payment.gatewayType) {
            PayForBoxFragment.PAYTM -> payTm?.startTransaction(payment)
            PayForBoxFragment.EASEBUZZ -> {
                val intent = Intent(context, PWECouponsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtra("access_key", payment.accessKey)
                intent.putExtra("pay_mode", "production")
                startActivityForResult(intent, EASEBUZZ_REQUEST)
            }
            else -> startActivityForResult(Intent(context, WebViewActivity::class.java)
                .putExtra(WebViewActivity.URL, payment.url), WEB_VIEW_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this screen's two request codes are handled; other results are left to the
        // superclass call above.
        when (requestCode) {
            EASEBUZZ_REQUEST -> {
                isPaymentInProgress = false
                // The result code is not checked here. A JSON answer under payment_response is
                // confirmed with the server, and a missing one counts as cancelled.
                val easeBuzz = data?.getStringExtra(EASEBUZZ_RESPONSE)?.let { Gson().fromJson(it, EaseBuzz::class.java) }
                if (easeBuzz != null) presenter().confirmEaseBuzzTransaction(easeBuzz) else transactionCancelled()
            }
            WEB_VIEW_REQUEST -> {
                isPaymentInProgress = false
                // No server confirmation is made on this path; RESULT_OK alone, set by
                // WebViewActivity on reaching the confirmation page, counts as success.
                if (resultCode == Activity.RESULT_OK) displayTransactionStatusMessage() else transactionCancelled()
            }
        }
    }

    private fun transactionCancelled() {
        context.toast(R.string.transaction_cancelled)
        presenter().getRecentTransaction()
    }

    override fun displayTransactionStatusMessage() {
        isPaymentInProgress = false
        context.toast(R.string.transactionSuccessful)
        requireView().findViewById<EditText>(R.id.editTextAmount)?.text?.clear()
        showWalletBalance()
        presenter().getRecentTransaction()
    }

    override fun setRecentTransaction(transactionDetails: List<TransactionDetails>) {
        topUpAdapter.setItems(transactionDetails)
    }

    /* while a payment is open, leaving asks first */
    private fun leave() {
        if (isPaymentInProgress) {
            TransactionCancelDialog(requireContext()).apply {
                // Only the dialog's confirm clears the flag and pops; closing the dialog any other
                // way leaves the screen as it is.
                transactionCancelListener {
                    isPaymentInProgress = false
                    navController.popBackStack()
                }
            }.show()
        } else {
            navController.popBackStack()
        }
    }

    override fun showProgressDialog() {
        // The top-up button stays disabled while a request runs, so a second payment cannot start.
        // The isRefreshing checks only change the spinner when it differs.
        requireView().findViewById<Button>(R.id.buttonTopUp)?.isEnabled = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.run {
            if (!isRefreshing) isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        requireView().findViewById<Button>(R.id.buttonTopUp)?.isEnabled = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.run {
            if (isRefreshing) isRefreshing = false
        }
    }

    override fun apiError(error: ApiError) {
        isPaymentInProgress = false
        // A 401 opens the session dialog instead of a toast. Every error also clears the payment
        // flag, so leaving no longer asks.
        if (error.code == 401) showSessionDialog() else context.toast(error.reason)
    }

    companion object {
        /**
         * The request codes tell the two activity results apart in onActivityResult;
         * EASEBUZZ_RESPONSE names the extra that holds the SDK's JSON answer.
         */
        private const val EASEBUZZ_REQUEST = 100
        private const val WEB_VIEW_REQUEST = 1001
        private const val EASEBUZZ_RESPONSE = "payment_response"
    }
}
