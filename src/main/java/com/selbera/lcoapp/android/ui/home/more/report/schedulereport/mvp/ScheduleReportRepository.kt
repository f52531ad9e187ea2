/*
 * Fetches the schedule report through the report handler and keeps the returned call so that a
 * later cancel can abort it.
 */
package com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp

import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.model.schedulereport.ScheduleReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ScheduleReportRepository @Inject constructor(private val reportHandler: ReportHandler)
    : RepositoryImpl<ScheduleReportContract.Presenter>(),
    ScheduleReportContract.Repository{

    /**
     * Holds only the most recent call, because each new request overwrites it, so cancel reaches
     * just the latest one.
     */
    private var mScheduleReport: Call<ApiResponse<ScheduleReport>>? = null

    override fun getScheduleReport(status:String, subscriberId: String, startDate: String,
                                   endDate: String, page: Int,
success: (model: ScheduleReport) -> Unit, error: (apiError: ApiError) -> Unit) {
        mScheduleReport = reportHandler.getScheduleReport(status,subscriberId,startDate,endDate,page,success,error)
    }

    override fun cancel() {
        // Does nothing when no request has been made yet.
        mScheduleReport?.cancel()
    }
}
