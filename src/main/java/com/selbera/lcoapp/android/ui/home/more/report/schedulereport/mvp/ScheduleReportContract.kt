/*
 * Sets out how the schedule report screen is wired: the presenter passes a paged query, filtered
 * by status, subscriber and date range, to the repository, which answers through a success or an
 * error callback, and the presenter then hands the outcome to the view.
 */
package com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp

import com.selbera.lcoapp.android.model.schedulereport.ScheduleReport
import com.selbera.lcoapp.android.model.schedulereport.ScheduleReportData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ScheduleReportContract {
    interface Repository : BaseRepository<Presenter> {
        fun getScheduleReport(
            status:String, subscriberId:String, startDate:String, endDate:String,
            page:Int,
            success: (model: ScheduleReport) -> Unit,
            error: (apiError: ApiError) -> Unit
        )
    }

    interface Presenter : BasePresenter<View> {
        fun getScheduleReport(
            status:String, subscriberId:String, startDate:String, endDate:String,
            page:Int
        )
    }

    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * Takes the requested page number along with its rows, so the view can tell which request
         * the rows answer.
         */
        fun setScheduleReport(pageNumber:Int,scheduleReport: List<ScheduleReportData>)
        fun apiError(apiError: ApiError,page:Int)
    }
}
