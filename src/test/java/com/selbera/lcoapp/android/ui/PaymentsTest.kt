/*
 * Runs a wallet top-up through TopUpPresenter, with a View that only records what the presenter
 * hands it. The presenter uses real handlers on ShellGraph, so each step waits until the recording
 * field changes. After sign-in, makePayment must return a WEB gateway order whose URL ends in its
 * id. The result of the gateway class's startTransaction is then passed to the presenter's
 * confirmation, which must report an error and not confirm. The order must still appear in the
 * recent transactions.
 */
package com.selbera.lcoapp.android.ui

import com.melvebex.api.ApiError
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.TransactionDetails
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpContract
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpPresenter
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpRepository
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.paytm.PayTm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A top-up runs from the presenter through the gateway that the portal names, and an unpaid order is not confirmed. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    private val graph = ShellGraph()

    /**
     * Each override stores its argument or sets a flag. Progress display and init do nothing,
     * because only the outcomes are checked.
     */
    private class View : TopUpContract.View {
        var payment: PaymentInit? = null
        var error: ApiError? = null
        var confirmed = false
        var transactions: List<TransactionDetails>? = null
        override fun showProgressDialog() {}
        override fun dismissProgressDialog() {}
        override fun setRecentTransaction(transactionDetails: List<TransactionDetails>) { transactions = transactionDetails }
        override fun apiError(error: ApiError) { this.error = error }
        override fun invokePayTm(payment: PaymentInit) { this.payment = payment }
        override fun displayTransactionStatusMessage() { confirmed = true }
        override fun init() {}
    }

    @After
    fun close() = graph.close()

    @Test
    fun anUnpaidTopUpIsListedButNotConfirmed() {
        // Signs in first, because payment calls need a portal session.
        graph.signIn()
        val view = View()
        val presenter = TopUpPresenter(TopUpRepository(PaymentHandler(graph.retrofit, graph.context), graph.db, graph.lcoApiHandler))
        presenter.attach(view)
        presenter.makePayment(500.0)
        graph.await { view.payment != null || view.error != null }
        val order = view.payment!!
        assertEquals("WEB", order.gatewayType)
        // The gateway URL ends with the order id, the same link the app opens in WebViewActivity.
        assertTrue(order.url!!.endsWith(order.orderId!!))

        PayTm(graph.context) { mid, orderId, transactionId, status, code, message, checksum ->
            presenter.confirmPaytmTransaction(mid, orderId, code, status, transactionId, message, checksum)
        }.startTransaction(order)
        // No payment was made, so the confirmation ends in an ApiError, and
        // displayTransactionStatusMessage must never run.
        graph.await { view.error != null }
        assertFalse(view.confirmed)

        presenter.getRecentTransaction()
        graph.await { view.transactions != null }
        // The unconfirmed order is still listed among recent transactions under its order id.
        assertTrue(view.transactions!!.any { it.paymentId == order.orderId })
    }
}
