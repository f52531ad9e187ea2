/*
 * Connects the customer profile view to its repository. Each request goes to the repository, and
 * each callback looks up the view again through view() and skips the UI work when it is null.
 * Profile and retrack requests show the progress dialog first and dismiss it on both success and
 * error; hardware details load without the dialog. On detach, the repository cancels its pending
 * calls before the base class detaches the view.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class CustomerProfilePresenter @Inject constructor(private val repository: CustomerProfileContract.Repository) : PresenterImpl<CustomerProfileContract.View>(), CustomerProfileContract.Presenter {
    override fun attach(view: CustomerProfileContract.View) {
        super.attach(view)
        // init runs right after the base attach, once for every attach call.
        view()?.init()
    }

    override fun isShowOtt(): Boolean {
        return repository.isShowOtt()
    }

    override fun getCustomerProfile(customerId: String) {
        view()?.showProgressDialog()
        repository.getCustomerProfile(customerId, success = { customerProfile ->
            view()?.let {
                it.dismissProgressDialog()
                it.setCustomerProfileDetails(customerProfile = customerProfile)
            }
        }, error = { apiError ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(apiError = apiError)
            }
        })
    }

    override fun getCustomerHardwareDetails(customerId: String) {
        // No progress dialog here, so this call can run next to a profile load without hiding or
        // showing the dialog itself.
        repository.getCustomerHardwareDetails(customerId, success = {
            view()?.setCustomerHardwareDetails(customerHardwareDetails = it)
        }, error = {
            view()?.apiError(apiError = it)
        })
    }

    override fun retrack(canNo: String) {
        view()?.showProgressDialog()
        // An empty canNo makes the repository throw CanNumberException, which leaves this method
        // and goes up to the caller.
        repository.retrack(canNo, success = { retrack ->
            view()?.let {
                it.dismissProgressDialog()
                it.retrackSuccess(retrack = retrack)
            }
        }, error = { apiError ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(apiError = apiError)
            }
        })
    }

    override fun detach() {
        // Pending calls are cancelled first, before the base class detaches the view.
        repository.cancel()
        super.detach()
    }

}
