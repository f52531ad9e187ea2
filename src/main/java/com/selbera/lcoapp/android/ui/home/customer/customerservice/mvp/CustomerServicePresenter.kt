/*
 * Connects the customer service view to its repository. It shows a progress dialog while the
 * request runs and closes it on success or failure. Each callback reaches the view only while
 * view() is non-null.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp

import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract.Presenter
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract.Repository
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract.View
import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class CustomerServicePresenter @Inject constructor(
    private val repository: Repository
) : PresenterImpl<View>(), Presenter {

    override fun attach(view: View) {
        super.attach(view)
        // init is called after super.attach, so that view() already returns the newly attached
        // view.
        view()?.init()
    }

    override fun getCustomerService(customerId: String) {
        view()?.showProgressDialog()
        repository.getCustomerService(customerId, { result ->
            view()?.apply {
                dismissProgressDialog()
                // A null packList is passed on as an empty list, so the view always gets a
                // non-null list.
                setCustomerServiceDetails(result.packList.orEmpty())
            }
        }, { error ->
            view()?.apply {
                dismissProgressDialog()
                apiError(error)
            }
        })
    }

    override fun detach() {
        // The pending request is cancelled before the view is released, so a late response finds
        // no view to update.
        repository.cancel()
        super.detach()
    }
}
