/*
 * Drives the activation report view: each request shows the progress dialog and hands the
 * arguments to the repository. In either callback it dismisses the dialog and forwards the result
 * or ApiError. Callbacks touch the view only if one is still attached, and detach cancels pending
 * repository calls first.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation.mvp

import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class ActivationReportPresenter @Inject constructor(
    private val repository: ActivationReportContract.Repository
) : ActivationReportContract.Presenter, PresenterImpl<ActivationReportContract.View>() {
    override fun attach(view: ActivationReportContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun getActivationReports(canNumber: String, entityType: String, status: String, type: String, startDate: String, endDate: String, pageNumber: Int) {
        view()?.showProgressDialog()
        repository.getActivationReports(canNumber, entityType, status, type, startDate, endDate, pageNumber,{
            view()?.let { view ->
                view.dismissProgressDialog()
                // A missing data list becomes an empty one, so the view always gets a list for
                // this page.
                view.setActivationReport(pageNumber, it.data ?: emptyList())
            }
        }, {
            view()?.let { view ->
                view.dismissProgressDialog()
                view.apiError(it, pageNumber)
            }
        })
    }

    override fun getCustomerHardwareDetails(customerId: String){
        view()?.showProgressDialog()
        repository.getCustomerHardwareDetails(customerId,{
            view()?.let { view ->
                view.dismissProgressDialog()
                view.setCustomerHardwareDetails(it)
            }
        }, {
            view()?.let { view ->
                view.dismissProgressDialog()
                // Hardware lookups have no page, so their errors report page 0.
                view.apiError(it, 0)
            }
        })

    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

}
