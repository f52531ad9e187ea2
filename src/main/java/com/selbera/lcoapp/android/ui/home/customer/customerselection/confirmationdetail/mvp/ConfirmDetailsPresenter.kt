/*
 * Runs the checkout for the confirmation screen. It shows progress on the view and hands the
 * request to the repository; on either callback it closes progress before passing on the status or
 * error. Attaching a view triggers its init, and detaching cancels the pending request before
 * calling the base detach.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp

import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ConfirmDetailsPresenter @Inject constructor(
    var repository: ConfirmDetailsRepository
) : PresenterImpl<ConfirmDetailsContract.View>(), ConfirmDetailsContract.Presenter {
    override fun checkOutCustomerSelectedPlan(
        customerCanNumber: String, customerMobileNumber: String, lcoId: String,
        offerPlanList: MutableList<CustomerSelectionPlanListData>
    ) {
        view()?.showProgressDialog()
        repository.checkOutCustomerSelectedPlan(
            customerCanNumber, customerMobileNumber, lcoId, offerPlanList,
            success = { status ->
                view()?.apply {
                    dismissProgressDialog()
                    checkoutSuccess(status)
                }
            },
            error = { apiError ->
                view()?.apply {
                    dismissProgressDialog()
                    apiError(apiError)
                }
            })
    }

    override fun attach(view: ConfirmDetailsContract.View) {
        super.attach(view)
        view().apply {
            this?.init()
        }
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
