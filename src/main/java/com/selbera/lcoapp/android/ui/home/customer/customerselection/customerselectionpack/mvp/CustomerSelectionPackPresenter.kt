package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp

import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPackContract
import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

/**
 * implements Presenter of Arc class
 *
 * @param Repository required dependency for fetching data
 */
class CustomerSelectionPackPresenter @Inject constructor(private val repository: CustomerSelectionPackContract.Repository) :
    PresenterImpl<CustomerSelectionPackContract.View>(), CustomerSelectionPackContract.Presenter {

    /**
     * calls init() on the view once it is attached
     *
     * @param view the view being attached
     */
    override fun attach(view: CustomerSelectionPackContract.View) {
        // super.attach runs first so that view() returns this view when init() is called.
        super.attach(view)

        view().let {

            it?.init()
        }
    }

    /**
     * requests the plans for customer selection and handles the response
     *
     * sets data list to @see [bindAdapter]
     */
    override fun getPlansForCustomerSelection(
        language: String,
        planCategory: String,
        region: String
    ) {

        // Both the success and error paths dismiss the dialog before doing anything else, so it is
        // closed once any response arrives.
        view()?.showProgressDialog()

        repository.getPlansForCustomerSelection(language, planCategory, region, success = {

            view()?.apply {
                dismissProgressDialog()
                bindAdapter(it.data)
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })

    }

    /**
     * cancels pending api requests before detaching
     */
    override fun detach() {
        // Pending requests are cancelled first, and their callbacks reach the view only through
        // view()?.
        repository.cancel()
        super.detach()
    }

}
