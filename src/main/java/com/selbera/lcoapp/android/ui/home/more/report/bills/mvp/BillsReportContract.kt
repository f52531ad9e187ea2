/*
 * Sets out the three roles of the bills report screen. The View gets init, data, progress and
 * error calls. The Presenter offers the two fetches. The Repository delivers results through
 * success and error callbacks. The Repository returns read-only lists while the View takes mutable
 * ones, so a presenter between them has to convert.
 */
package com.selbera.lcoapp.android.ui.home.more.report.bills.mvp

import com.selbera.lcoapp.android.model.billsreport.BillsReport
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface BillsReportContract {
    interface View : BaseView {
        fun init()
        /**
         * Both setters take nullable values, so a View implementation has to handle null even if
         * its presenter never sends it.
         */
        fun setBillsYearAndMonth(billList: Map<String, MutableList<String>>?)
        fun setBillReports(billsReport: List<BillsReport>?)
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        fun getBillsYearAndMonth()
        fun getBillReport(folderPath: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getBillsYearAndMonth(success: (Map<String, List<String>>) -> Unit, error: (ApiError) -> Unit)
        fun getBillReport(folderPath: String, success: (List<BillsReport>) -> Unit, error: (ApiError) -> Unit)
    }
}
