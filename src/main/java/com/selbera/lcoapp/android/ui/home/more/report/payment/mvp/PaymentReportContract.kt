/*
 * Declares the view, presenter and repository roles for loading a paged payment report filtered by
 * bank mode, status, type and date range. The presenter passes the filters to the repository with
 * success and error callbacks. It then hands either the report data or an ApiError back to the
 * view, tagged with the requested page.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment.mvp

import com.selbera.lcoapp.android.model.paymentReport.PaymentReport
import com.selbera.lcoapp.android.model.paymentReport.PaymentReportData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface PaymentReportContract {
    interface View: BaseView{
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun init()
        fun setPaymentReport(pageNumber:Int, paymentReport: List<PaymentReportData>)
        /**
         * Gets the same page number that was requested, so the view can tell which page failed.
         */
        fun apiError(apiError: ApiError, page: Int)
    }

    interface Presenter:BasePresenter<View>{
        fun getPaymentReports(bankMode:String, status:String,type: String,startDate:String,endDate:String,page:Int)
    }
    interface Repository: BaseRepository<Presenter>{
        fun getPaymentReports(
                bankMode:String,
                status: String,
                type: String,
                startDate: String,
                endDate: String,
                page: Int,
                success: (PaymentReport) -> Unit,
                error: (ApiError) -> Unit
        )
    }
}
