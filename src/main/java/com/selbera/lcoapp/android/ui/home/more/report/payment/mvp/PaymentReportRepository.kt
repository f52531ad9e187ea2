/*
 * Checks the date range, then starts the payment report request through ReportHandler and keeps
 * the returned Call so cancel can abort it. The success and error callbacks pass straight through
 * to the handler. Only the latest request is tracked, since each call overwrites the stored Call.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.ReportHandler
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.model.paymentReport.PaymentReport
import com.selbera.lcoapp.android.utils.DatePattern
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class PaymentReportRepository @Inject constructor(private val reportHandler: ReportHandler) : RepositoryImpl<PaymentReportContract.Presenter>(), PaymentReportContract.Repository {
    /**
     * Holds the most recent request. It stays null until a request passes validation.
     */
    private var paymentReport: Call<ApiResponse<PaymentReport>>? = null
    override fun getPaymentReports(bankMode:String,status: String,type: String,startDate: String,endDate: String,page: Int,
            success: (PaymentReport) -> Unit,
            error: (ApiError) -> Unit) {
        // validation either returns true or throws. A reversed range therefore ends the call with
        // a ValidationException thrown to the caller, and no request is sent.
        if (validation(startDate,endDate))
        paymentReport = reportHandler.getPaymentReport(
                bankMode,status,type,startDate,endDate,page,
                success,error)
    }
    // Throws when both dates are given and the end date lies before the start date
    private fun validation(fromDate: String?, toDate: String?):Boolean{
        // A null or empty date skips the check, so an open-ended range is accepted. A null result
        // from dateDiff is also let through.
        if(!fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()) {
            val dateDiff = DatePattern.dateDiff(fromDate, toDate)
            if (dateDiff != null) {
                if(dateDiff < 0) throw ValidationException(R.string.invalid_date)
            }
        }
        return true
    }
    override fun cancel() {
        // Does nothing if no request has been started yet.
        paymentReport?.cancel()
    }
}
