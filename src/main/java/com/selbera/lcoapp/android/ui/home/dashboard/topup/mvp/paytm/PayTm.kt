package com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.paytm

import android.content.Context
import com.selbera.lcoapp.android.model.PaymentInit

/**
 * Runs a Paytm transaction for a PaymentInit and reports the gateway's answer. The Paytm SDK is not
 * part of this build, so the gateway is a billing stand-in that always answers unpaid.
 */
class PayTm(
    private val context: Context,
    private val onResult: (
        mid: String, orderId: String, transactionId: String, transactionStatus: String,
        responseCode: String, responseMessage: String, checkSumHash: String
    ) -> Unit
) {

    fun startTransaction(paymentInit: PaymentInit) {
        onResult(paymentInit.mid.orEmpty(), paymentInit.orderId.orEmpty(), "", TXN_FAILURE, RESPONSE_CODE_UNPAID, RESPONSE_MESSAGE_UNPAID, "")
    }

    companion object {
        const val TXN_FAILURE = "TXN_FAILURE"
        private const val RESPONSE_CODE_UNPAID = "141"
        private const val RESPONSE_MESSAGE_UNPAID = "Transaction not paid"
    }
}
