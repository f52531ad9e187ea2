/*
 * Runs activation report and customer hardware requests through their API handlers, passing the
 * caller's callbacks straight through. It keeps the Call each handler returns, so cancel can stop
 * whatever is still in flight when the presenter detaches.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.activationreport.ActivationReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class ActivationReportRepository @Inject constructor(
    private val reportHandler: ReportHandler,
    private val customerApiHandler: LcoCustomerApiHandler
) : ActivationReportContract.Repository, RepositoryImpl<ActivationReportContract.Presenter>() {

    /**
     * This is replaced on each getActivationReports call, so cancel reaches only the latest report
     * request.
     */
    private var activationReportData: Call<ApiResponse<ActivationReport>>? = null

    /**
     * The same rule applies to hardware lookups: only the most recent call is held.
     */
    private var cpeCall: Call<ApiResponse<CustomerHardwareDetails>>? = null

    override fun getActivationReports(
        canNumber: String,
        entityType: String,
        status: String,
        type: String,
        startDate: String,
        endDate: String,
        pageNumber: Int,
        success: (ActivationReport) -> Unit,
        error: (ApiError) -> Unit
    ) {
        activationReportData = reportHandler.getActivationReport(
            canNumber,
            entityType,
            status, type,
            startDate,
            endDate,
            pageNumber,
            success,
            error
        )
    }

    override fun getCustomerHardwareDetails(customerId: String,success: (CustomerHardwareDetails) -> Unit, error: (ApiError) -> Unit)
    {
        cpeCall = customerApiHandler.getLCoCustomerHardwareDetails(customerId,success,error)
    }

    override fun cancel() {
        // Safe calls make cancel a no-op for a request that was never started; cancelling does not
        // clear the fields.
        activationReportData?.cancel()
        cpeCall?.cancel()
    }

}
