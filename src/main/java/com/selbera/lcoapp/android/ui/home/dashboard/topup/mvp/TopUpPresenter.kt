/*
 * Drives the top-up screen by passing view requests to the injected repository and pushing the
 * results back to the attached view. Each remote call shows the progress dialog first; either
 * callback dismisses it and then hands on the data or the ApiError. Callbacks look up the view
 * again through view() and do nothing if none is returned. detach cancels the repository before
 * the base class detaches.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp

import com.selbera.lcoapp.android.model.EaseBuzz
import com.selbera.lcoapp.android.model.User
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class TopUpPresenter @Inject constructor(private val repository: TopUpContract.Repository) :
    PresenterImpl<TopUpContract.View>(), TopUpContract.Presenter {


    override fun attach(view: TopUpContract.View) {
        super.attach(view)
        // init is called after super.attach so that view() already returns the newly attached
        // view.
        view()?.init()
    }

    override fun getRecentTransaction() {
        // Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails.
        view()?.showProgressDialog()
        repository.getRecentTransaction({ transaction ->
            view()?.let {
                it.dismissProgressDialog()
                it.setRecentTransaction(transaction)
            }
        }, { error ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(error)
            }
        })
    }

    override fun makePayment(amount: Double) {
        view()?.showProgressDialog()
        repository.makePayment(amount, { paymentInit ->
            view()?.let {
                it.dismissProgressDialog()
                it.invokePayTm(paymentInit)
            }
        }, { error ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(error)
            }
        })
    }

    override fun confirmPaytmTransaction(
        mId: String,
        orderId: String,
        respCode: String,
        status: String,
        txnId: String,
        respMsg: String,
        checksum: String
    ) {
        view()?.showProgressDialog()
        // The Success value is ignored, and the view only shows its generic status message.
        repository.confirmPaytmTransaction(mId, orderId, respCode, status, txnId, respMsg, checksum, {
            view()?.let {
                it.dismissProgressDialog()
                it.displayTransactionStatusMessage()
            }
        }, { error ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(error)
            }
        })
    }


    override fun confirmEaseBuzzTransaction(easeBuzz: EaseBuzz) {
        view()?.showProgressDialog()
        // This follows the same flow as confirmPaytmTransaction, but the whole EaseBuzz object is
        // passed through.
        repository.confirmEaseBuzzTransaction(easeBuzz, {
            view()?.let {
                it.dismissProgressDialog()
                it.displayTransactionStatusMessage()
            }
        }, { error ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(error)
            }
        })
    }

    override fun getUser(): User {
        return repository.getUser()
    }

    override fun detach() {
        // The repository is cancelled first, and only then does the base class detach.
        repository.cancel()
        super.detach()
    }
}
