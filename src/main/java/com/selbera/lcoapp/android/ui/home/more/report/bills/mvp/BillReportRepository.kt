/*
 * Fetches bills report data through ReportHandler and keeps the Call returned for each kind of
 * request so cancel can stop it. The success and error callbacks go straight to the handler, which
 * calls them. Each fetch replaces its stored Call, so cancel reaches only the latest request of
 * each kind.
 */
package com.selbera.lcoapp.android.ui.home.more.report.bills.mvp

import com.google.gson.JsonObject
import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.model.billsreport.BillsReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class BillReportRepository @Inject constructor(private val reportHandler: ReportHandler) :
    RepositoryImpl<BillsReportContract.Presenter>(), BillsReportContract.Repository {

    /**
     * Null until the first year-and-month fetch; cancel skips it while null.
     */
    private var yearAndMonthCall: Call<ApiResponse<JsonObject>>? = null
    private var billReportCall: Call<ApiResponse<BillsReport>>? = null

    override fun getBillsYearAndMonth(success: (Map<String, List<String>>) -> Unit, error: (ApiError) -> Unit) {
        yearAndMonthCall = reportHandler.getBillReportMonthAndYear(success, error)
    }

    override fun getBillReport(folderPath: String, success: (List<BillsReport>) -> Unit, error: (ApiError) -> Unit) {
        billReportCall = reportHandler.getBillReport(folderPath, success, error)
    }

    /**
     * The stored Calls are not cleared here, so a later cancel targets the same Calls again.
     */
    override fun cancel() {
        yearAndMonthCall?.cancel()
        billReportCall?.cancel()
    }
}
