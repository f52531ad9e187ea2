/*
 * Implements the cart summary presenter by wrapping each repository call in a progress dialog. The
 * dialog is shown before the request and dismissed in both callbacks before the result or error is
 * handed to the view. Because view() is nullable, each view call is skipped whenever it yields
 * null. Attaching a view immediately calls its init, and detaching cancels outstanding repository
 * work.
 */
package com.selbera.lcoapp.android.ui.home.cart.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class CartSummaryPresenter @Inject constructor(var repository: CartSummaryRepository) :
    PresenterImpl<CartSummaryContract.View>(), CartSummaryContract.Presenter {

    /**
     * The balance comes straight from the repository with no progress dialog, since the call is
     * synchronous.
     */
    override fun getWalletBalance() = repository.getWalletBalance()

    override fun removeSingleCartItem(
        planId: String,
        customerId: String,
        planType: String,
        type: String
    ) {
        view()?.showProgressDialog()
        repository.removeSingleCartItem(planId, customerId, planType, type, {
            view()?.dismissProgressDialog()
            view()?.removeCartSuccess(it)
        }, {
            view()?.dismissProgressDialog()
            view()?.error(it)
        })
    }

    override fun deleteAllCart() {
        view()?.showProgressDialog()
        repository.deleteAllCart({
            view()?.dismissProgressDialog()
            // The cart list from the repository is discarded here, so the view only receives the
            // deleteAllCart signal.
            view()?.deleteAllCart()
        }, {
            view()?.dismissProgressDialog()
            view()?.error(it)
        })
    }

    override fun subscribePlan() {
        view()?.showProgressDialog()
        repository.subscribePlan({ listOfString, order ->
            view()?.dismissProgressDialog()
            view()?.checkoutSuccess(listOfString, order)
        }, {
            view()?.dismissProgressDialog()
            view()?.error(it)
        })
    }

    override fun attach(view: CartSummaryContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun detach() {
        super.detach()
        // Stops outstanding repository requests once the view has been detached.
        repository.cancel()
    }
}
