/*
 * The repository hands the report request to ReportHandler and keeps the returned Retrofit Call so
 * that cancel() can stop it. The success and error callbacks are passed through unchanged.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp

import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ModifiedCustomerReportRepository  @Inject constructor(reportHandler: ReportHandler) : RepositoryImpl<ModifiedCustomerContract.Presenter>(),ModifiedCustomerContract.Repository {
    private val reportHandler: ReportHandler = reportHandler
    /**
     * Holds only the latest call, because each new request overwrites it. cancel() therefore
     * reaches only the most recent request.
     */
    private var modifiedCustomerReportData: Call<ApiResponse<ModifiedCustomerReport>>? = null

    override fun getModifiedCustomerReports(frCode: String, status: String, startDate: String, endDate: String, page: Int, success: (ModifiedCustomerReport) -> Unit, error: (ApiError) -> Unit) {
        modifiedCustomerReportData = reportHandler.getModifiedCustomerReport(frCode,status,startDate,endDate,page,success,error)
    }

    override fun cancel() {
        // Does nothing if no request has been started yet.
        modifiedCustomerReportData?.cancel()
    }
}
