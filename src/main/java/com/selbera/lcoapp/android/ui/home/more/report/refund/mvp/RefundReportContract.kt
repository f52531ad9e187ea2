/*
 * Sets out the refund report screen as view, presenter and repository. The presenter takes a
 * payment ID, a date range and a page. The repository fetches them and reports back through
 * success or error callbacks.
 */
package com.selbera.lcoapp.android.ui.home.more.report.refund.mvp

import com.selbera.lcoapp.android.model.refundreport.RefundReport
import com.selbera.lcoapp.android.model.refundreport.RefundReportData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface RefundReportContract {

    interface View : BaseView {
        fun init()
        fun showProgressDialog()

        fun dismissProgressDialog()

        /**
         * The page number comes with the results, so the view knows which page the list fills.
         */
        fun setRefundReport(pageNumber: Int, refundReportList: List<RefundReportData>)

        /**
         * Errors carry the page too, so a failed page can be told apart from the others.
         */
        fun apiError(apiError: ApiError, page: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun getRefundReports(
            paymentId: String, startDate: String,
            endDate: String, page: Int,
        )
    }

    interface Repository : BaseRepository<Presenter> {
        fun getRefundReports(
            paymentId: String, startDate: String,
            endDate: String, page: Int,
            success: (RefundReport) -> Unit,
            error: (ApiError) -> Unit
        )
    }
}
