/*
 * Drives the payment report screen. Attaching a view calls its init. Each report request shows a
 * progress dialog, and the repository's callback dismisses it before passing on either the data or
 * the error along with the requested page.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class PaymentReportPresenter @Inject constructor(private val repository:PaymentReportContract.Repository):PresenterImpl<PaymentReportContract.View>(), PaymentReportContract.Presenter {
    override fun attach(view: PaymentReportContract.View) {
        super.attach(view)
        view()?.init()
    }
    override fun getPaymentReports(bankMode:String, status: String,type: String,startDate: String,endDate: String,page: Int) {
        view()?.showProgressDialog()
        repository.getPaymentReports(bankMode,status,type, startDate,endDate,page,{paymentReport->
            view()?.apply {
                dismissProgressDialog()
                // A report whose data is null is delivered as an empty list.
                setPaymentReport(page,paymentReport.data ?: listOf())
            }
        },{apiError->
            view()?.apply {
                dismissProgressDialog()
                apiError(apiError,page)
            }
        })
    }


    override fun detach() {
        // Cancels the request in flight before the view is released, so no request keeps running
        // after detach.
        repository.cancel()
        super.detach()
    }
}
