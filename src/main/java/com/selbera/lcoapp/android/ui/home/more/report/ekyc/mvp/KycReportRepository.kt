/*
 * Passes report requests to the ReportHandler and keeps the Call it returns. Keeping the Call lets
 * cancel stop the request when the presenter detaches. The success and error callbacks are passed
 * through unchanged.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp

import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.model.ekycreport.EKycReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class KycReportRepository @Inject constructor(
    private val reportHandler: ReportHandler
) : RepositoryImpl<KycReportContract.Presenter>(), KycReportContract.Repository {

    private var kycReport: Call<ApiResponse<EKycReport>>? = null

    override fun getEKycReports(
        subscriberId: String,
        startDate: String,
        endDate: String,
        pageNumber: Int,
        success: (EKycReport) -> Unit,
        error: (ApiError) -> Unit
    ) {
        // Each request replaces the stored Call, so cancel reaches only the most recent one.
        kycReport = reportHandler.getKycReport(subscriberId, startDate, endDate, pageNumber, success, error)
    }

    override fun cancel() {
        // Does nothing if no request has been made yet.
        kycReport?.cancel()
    }
}
