/*
 * Splits the top-up screen into three layers. The view shows progress, recent transactions, the
 * payment launch, status messages and errors. The presenter takes user actions, and the repository
 * runs each request and reports back through a success or an error callback. Each presenter method
 * has a repository method of the same name that adds only those callbacks.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp

import com.selbera.lcoapp.android.model.EaseBuzz
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.TransactionDetails
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface TopUpContract {
    interface View : BaseView {
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun setRecentTransaction(transactionDetails: List<TransactionDetails>)
        fun apiError(error: ApiError)
        /**
         * This receives the PaymentInit that a successful makePayment returns.
         */
        fun invokePayTm(payment: PaymentInit)
        fun displayTransactionStatusMessage()
        fun init()
    }

    interface Presenter : BasePresenter<View> {
        fun getRecentTransaction()
        fun makePayment(amount: Double)
        /**
         * The seven Paytm response values travel as plain strings, and the repository answers with
         * Success or ApiError.
         */
        fun confirmPaytmTransaction(
            mId: String, orderId: String, respCode: String, status: String, txnId: String,
            respMsg: String, checksum: String
        )

        /**
         * getUser returns at once with no callbacks, unlike the other requests, so it is not
         * asynchronous.
         */
        fun getUser(): User
        fun confirmEaseBuzzTransaction(easeBuzz: EaseBuzz)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getRecentTransaction(success: (List<TransactionDetails>) -> Unit, error: (ApiError) -> Unit)
        fun makePayment(amount: Double, success: (PaymentInit) -> Unit, error: (ApiError) -> Unit)
        fun confirmPaytmTransaction(
            mId: String, orderId: String, respCode: String, status: String, txnId: String,
            respMsg: String, checksum: String, success: (Success) -> Unit, error: (ApiError) -> Unit
        )

        fun getUser(): User
        fun confirmEaseBuzzTransaction(easeBuzzResponse: EaseBuzz, success: (Success) -> Unit, error: (ApiError) -> Unit)
    }
}
