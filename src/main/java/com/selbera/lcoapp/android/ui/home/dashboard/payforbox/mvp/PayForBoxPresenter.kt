/*
 * Handles each screen request in the same order: show the progress dialog, call the repository,
 * and on either result dismiss the dialog before passing on data or the error. Each view call goes
 * through view()?, so a response that arrives after the view has been detached is dropped.
 * Attaching a view immediately pushes the stored user to it.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp

import com.selbera.lcoapp.android.model.User
import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class PayForBoxPresenter @Inject constructor(private val repository: PayForBoxContract.Repository) : PresenterImpl<PayForBoxContract.View>(), PayForBoxContract.Presenter {

    override fun getUser(): User = repository.getUser()

    override fun attach(view: PayForBoxContract.View) {
        super.attach(view)
        // Runs after super.attach so that view() already returns the new view.
        view()?.init(getUser())
    }

    override fun getPayForBoxReport(model: String, fromDate: String, toDate: String, page: Int, status: String, boxType: String) {
        view()?.showProgressDialog()
        repository.getPayForBoxReport(model, fromDate, toDate, page, status, boxType, { payForBox ->
            view()?.dismissProgressDialog()
            view()?.bindAdapter(payForBox, page)


        }, { error ->
            view()?.dismissProgressDialog()
            view()?.error(error, page)
            // After an error the view also gets an empty list for the same page, so report loading
            // for that page ends with a bind call in either case.
            view()?.bindAdapter(emptyList(), page)
        }
        )
    }

    override fun getBoxType() {
        view()?.showProgressDialog()
        repository.getBoxType({ boxTypes ->
            view()?.dismissProgressDialog()
            view()?.boxTypes(boxTypes)
        }, { error ->
            view()?.dismissProgressDialog()
            // 0 is passed as the page because box types are not paged.
            view()?.error(error, 0)
        }
        )

    }

    override fun getPayForBoxPayment(amount: String, boxType: String, model: String, quantity: String, comment: String) {
        view()?.showProgressDialog()
        repository.getPayForBoxPayment(amount, boxType, model, quantity, comment, { payForBox ->
            view()?.dismissProgressDialog()
            // A null PaymentInit only closes the dialog; no payment flow is started.
            payForBox?.let {
                view()?.invokePayTm(it)
            }


        }, { error ->
            view()?.dismissProgressDialog()
            view()?.error(error, 0)
        }
        )
    }

    override fun confirmPaytmTransaction(mId: String, orderId: String, respCode: String, status: String, txnId: String, respMsg: String, checksum:
    String) {
        view()?.showProgressDialog()
        // The Success value is ignored; only the fact that the call succeeded is shown to the
        // user.
        repository.confirmPaytmTransaction(mId, orderId, respCode, status, txnId, respMsg, checksum, {
            view()?.dismissProgressDialog()
            view()?.displayTransactionStatusMessage()
        }, { error ->
            view()?.dismissProgressDialog()
            view()?.error(error, 0)
        }
        )
    }
}
