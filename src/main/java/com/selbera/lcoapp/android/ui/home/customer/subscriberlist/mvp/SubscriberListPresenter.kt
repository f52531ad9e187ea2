/*
 * Loads subscriber report pages for the list view. Each request shows a progress dialog and calls
 * the repository with all the filter arguments. On either outcome it dismisses the dialog before
 * passing the data or the error to the view, and detach() cancels repository work first.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class SubscriberListPresenter @Inject constructor(
    private val repository: SubscriberListContract.Repository
) : PresenterImpl<SubscriberListContract.View>(), SubscriberListContract.Presenter {

    override fun attach(view: SubscriberListContract.View) {
        super.attach(view)
        view()?.init()
    }

    /**
     * Lists subscribers. A page asked for with a name, mobile or status filter goes to
     * bindFilterAdapter, any other page to bindAdapter.
     */
    override fun getActivationReports(
        page: Int, customerCan: String, stbNumber: String, name: String, mobileNo: String,
        status: String, pageLimit: Int
    ) {
        view()?.showProgressDialog()
        repository.getActivationReports(page, customerCan, stbNumber, name, mobileNo, status, pageLimit, { report ->
            view()?.run {
                dismissProgressDialog()
                // customerCan and stbNumber do not affect this choice. For example, name "",
                // mobile "" and status "active" go to bindFilterAdapter, while a search by CAN
                // alone, with the other three empty, goes to bindAdapter.
                if (name.isEmpty() && mobileNo.isEmpty() && status.isEmpty())
                    bindAdapter(page, report.data)
                else
                    bindFilterAdapter(name, mobileNo, status, pageLimit, report.data)
            }
        }, { apiError ->
            view()?.run {
                dismissProgressDialog()
                apiError(page, apiError)
            }
        })
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
