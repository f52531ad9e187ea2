/*
 * Drives the customer bills screen between its View and the repository. Attaching a view calls its
 * init(). getCustomerBills shows the progress dialog and, on either callback, dismisses it before
 * passing on the bills or the ApiError. Detaching cancels the repository's pending request.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp

import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class CustomerBillsPresenter @Inject constructor(
    private val repository : com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract.Repository
) : PresenterImpl<com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract.View>(),
    com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract.Presenter {

    override fun attach(view: com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract.View) {
        super.attach(view)
        view()?.run {
            init()
        }
    }

    override fun getCustomerBills(customerId: String) {
        // Every View call here goes through view()?, so a callback that gets no view back does
        // nothing.
        view()?.showProgressDialog()
        repository.getCustomerBills(
            customerId = customerId,
            success = {
                view()?.run {
                    dismissProgressDialog()
                    setCustomerBillDetails(it)
                }
            },
            error = {
                view()?.run {
                    dismissProgressDialog()
                    apiError(it)
                }
            })
    }

    override fun detach() {
        super.detach()
        repository.cancel()
    }
}
