/*
 * Carries out the report presenter's request cycle. Each request shows a progress dialog, hands
 * the work to the repository with success and error lambdas, and then, if a view is still
 * attached, dismisses the dialog and forwards the result. Attaching calls the view's init at once.
 * Detaching cancels every in-flight repository call, and the view()?. calls tolerate a missing
 * view when a callback fires.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp

import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReportData
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ExpiredReportPresenter @Inject constructor(
        var repository: ExpiredReportContract.Repository
) : PresenterImpl<ExpiredReportContract.View>(), ExpiredReportContract.Presenter {

    override fun attach(view: ExpiredReportContract.View) {
        super.attach(view)
        // This runs after super.attach so that view() already returns the newly attached view.
        view()?.init()
    }

    override fun detach() {
        super.detach()
        // This aborts the stored report, upload and details calls so that they don't finish
        // against a screen that has gone.
        repository.cancel()
    }

    override fun getExpiredReports(pageNumber: Int, expiry: String, canNumber: String, isPromoPack: Boolean) {
        view()?.showProgressDialog()
        repository.getExpiredReports(pageNumber, expiry, canNumber, isPromoPack, success = {
            view()?.apply {
                // Rows are set before the dialog closes here, while getExpiryReports closes the
                // dialog first; either way a null data field becomes an empty list.
                setExpiredReport(pageNumber, it.data ?: listOf())
                dismissProgressDialog()
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                apiError(it, pageNumber, false)
            }
        })
    }

    override fun getExpiryReports(pageNumber: Int, expiry: String, customerId: String, isPromoPack: Boolean) {
        view()?.showProgressDialog()
        repository.getExpiryReports(pageNumber, expiry, customerId, isPromoPack, success = {
            view()?.apply {
                dismissProgressDialog()
                setExpiredReport(pageNumber, it.data ?: listOf())
            }
        }, error = {
            view()?.apply {
                dismissProgressDialog()
                apiError(it, pageNumber, false)
            }

        })
    }

    override fun uploadExpiryAndExpiredBulkReports(data: Set<ExpiryAndExpiredReportData>?, reportType: String) {
        view()?.showCheckOutProgressDialog()
        repository.uploadExpiryAndExpiredBulkReports(data, reportType, success = {
            view()?.apply {
                dismissCheckOutProgressDialog()
                getUpdatedReportResponse(it)
            }
        }, error = {
            view()?.apply {
                dismissCheckOutProgressDialog()
                // Page 0 with the checkout flag tells the view that this error came from the
                // upload, not from paging.
                apiError(it, 0, true)
            }

        })
    }


}
