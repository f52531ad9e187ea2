/*
 * Wraps the report and LCO-details API handlers and keeps each returned Retrofit Call so that
 * cancel() can abort it. Both report fetches share one handle, so starting a second fetch replaces
 * the first fetch's handle. A bulk upload is chained: after it succeeds, the repository fetches
 * LCO details, copies the credit into the stored user, saves that user, and only then passes the
 * upload's Success to the caller. A failure at either step goes to the same error callback.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReport
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReportData
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ExpiredReportRepository @Inject constructor(
        private val reportHandler: ReportHandler,
        private val lcoApiHandler: LcoApiHandler,
        val appDatabase: AppDatabase
) : RepositoryImpl<ExpiredReportContract.Presenter>(), ExpiredReportContract.Repository {

    /**
     * This holds the bulk-upload call, and it stays null until the first upload starts.
     */
    private var checkOutExpiredReport: Call<ApiResponse<Success>>? = null
    /**
     * Both getExpiredReports and getExpiryReports write this field, so only the most recent fetch
     * can be cancelled.
     */
    private var report: Call<ApiResponse<ExpiryAndExpiredReport>>? = null
    /**
     * This is assigned only inside the upload's success path, so it is set only after an upload
     * succeeds.
     */
    private var lcoDetails: Call<ApiResponse<LcoDetails>>? = null

    override fun getExpiredReports(
            pageNumber: Int,
            expiry: String,
            canNumber: String,
            isPromoPack: Boolean,
            success: (ExpiryAndExpiredReport) -> Unit,
            error: (ApiError) -> Unit
    ) {
        report =
                reportHandler.getExpiredReport(pageNumber, expiry, canNumber, isPromoPack, success, error)
    }

    override fun getExpiryReports(
            pageNumber: Int,
            expiry: String,
            customerId: String,
            isPromoPack: Boolean,
            success: (ExpiryAndExpiredReport) -> Unit,
            error: (ApiError) -> Unit
    ) {
        report =
                reportHandler.getExpiryReport(pageNumber, expiry, customerId, isPromoPack, success, error)
    }

    override fun uploadExpiryAndExpiredBulkReports(
            data: Set<ExpiryAndExpiredReportData>?,
            reportType: String,
            success: (Success) -> Unit,
            error: (ApiError) -> Unit
    ) {
        // Inside the nested lambda, it still refers to the upload's Success, because the inner
        // parameter is named lcoDetails, which shadows the field.
        checkOutExpiredReport = reportHandler.updateBulkReports(data, reportType, success = {
            // Refresh the stored user's credit before reporting the upload as successful
            lcoDetails = lcoApiHandler.getLcoDetails(success = { lcoDetails ->
                val user: User? = appDatabase.userDao().getUser()
                lcoDetails.credit?.let { user?.amount = it }
                user?.let { appDatabase.userDao().saveUserInfo(it) }
                success(it)
            }, error = error)
        }, error = error)
    }

    /**
     * The safe calls cover handles that are still null because their request was never made.
     */
    override fun cancel() {
        checkOutExpiredReport?.cancel()
        report?.cancel()
        lcoDetails?.cancel()
    }

}
