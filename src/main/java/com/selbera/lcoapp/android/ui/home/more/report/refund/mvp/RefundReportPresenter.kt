/*
 * Drives the refund report screen. It starts the view when attached and shows a progress dialog
 * during each repository fetch. It hands results or errors back tagged with the requested page,
 * and it cancels the pending call when detached.
 */
package com.selbera.lcoapp.android.ui.home.more.report.refund.mvp

import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class RefundReportPresenter @Inject constructor(private val repository: RefundReportContract.Repository) :
    PresenterImpl<RefundReportContract.View>(), RefundReportContract.Presenter {

    override fun attach(view: RefundReportContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun getRefundReports(
        paymentId: String, startDate: String, endDate: String, page: Int,
    ) {
        view()?.showProgressDialog()
        repository.getRefundReports(paymentId, startDate, endDate, page, {
            view()?.apply {
                dismissProgressDialog()
                // A null data field is passed on as an empty list, so the view always gets a list.
                setRefundReport(page, it.data ?: emptyList())
            }
        }, {
            view()?.apply {
                dismissProgressDialog()
                apiError(it, page)
            }
        })
    }

    override fun detach() {
        // The request is cancelled first, so no callback arrives once the view is gone.
        repository.cancel()
        super.detach()
    }
}
