/*
 * Passes each report request to the report handler and keeps the Retrofit call it returns, so that
 * detach can cancel the request later. The success and error callbacks are passed through
 * unchanged, so results reach the presenter without going through this class.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp

import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.model.stbReplacement.StbReplacementReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class StbReplacementReportRepository @Inject constructor(
    private val reportHandler: ReportHandler
) : RepositoryImpl<StbReplacementReportContract.Presenter>(),
    StbReplacementReportContract.Repository {
    /**
     * Holds only the latest call: a second request overwrites it, so cancel reaches only the most
     * recent one.
     */
    private var stbReplacementReportReport: Call<ApiResponse<StbReplacementReport>>? =
        null

    override fun getStbReplacementReport(
        status: String,
        subscriberId: String,
        page: Int,
        startDate: String,
        endDate: String,
        success: (StbReplacementReport) -> Unit,
        error: (ApiError) -> Unit
    ) {
        stbReplacementReportReport = reportHandler.getStbReplacementReport(
            status,
            subscriberId,
            page,
            startDate,
            endDate,
            success,
            error
        )
    }

    override fun cancel() {
        // Does nothing if no request has been made yet.
        stbReplacementReportReport?.cancel()
    }
}
