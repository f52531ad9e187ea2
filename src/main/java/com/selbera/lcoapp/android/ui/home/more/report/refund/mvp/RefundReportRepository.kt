/*
 * Sends refund report requests through the report handler and keeps the returned call so it can be
 * cancelled. The success and error callbacks pass straight through to the handler.
 */
package com.selbera.lcoapp.android.ui.home.more.report.refund.mvp

import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.model.refundreport.RefundReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class RefundReportRepository @Inject constructor(private val reportHandler: ReportHandler) :
    RepositoryImpl<RefundReportContract.Presenter>(), RefundReportContract.Repository {

    /**
     * Only the latest call is kept. A new fetch replaces it, so cancel reaches only the most
     * recent request.
     */
    private var refundReport: Call<ApiResponse<RefundReport>>? = null

    override fun getRefundReports(
        paymentId: String,
        startDate: String,
        endDate: String,
        page: Int,
        success: (RefundReport) -> Unit,
        error: (ApiError) -> Unit
    ) {
        refundReport = reportHandler.getRefundReport(paymentId, startDate, endDate, page, success, error)
    }

    override fun cancel() {
        // Does nothing if no fetch has started.
        refundReport?.cancel()
    }
}
