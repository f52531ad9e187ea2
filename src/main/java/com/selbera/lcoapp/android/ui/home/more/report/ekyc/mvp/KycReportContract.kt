/*
 * Sets out the MVP roles for the eKYC report screen. The View asks the Presenter for one page of
 * reports for a subscriber and a date range. The Presenter passes the request to the Repository
 * with success and error callbacks. The outcome reaches the View as data or an error, together
 * with the page number that was requested.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp

import com.selbera.lcoapp.android.model.ekycreport.EKycReport
import com.selbera.lcoapp.android.model.ekycreport.EKycReportData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface KycReportContract {

    interface Repository: BaseRepository<Presenter> {
        fun getEKycReports(
            subscriberId: String,
            startDate: String,
            endDate: String,
            pageNumber: Int,
            success: (EKycReport) -> Unit,
            error: (ApiError) -> Unit
        )
    }

    interface View: BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * Gets the report list and the page number the request was made with.
         */
        fun setKycReport(pageNumber: Int, kycReportList: List<EKycReportData>)
        /**
         * Gets the error along with the page number of the failed request.
         */
        fun apiError(apiError: ApiError, pageNumber: Int)
    }

    interface Presenter: BasePresenter<View> {
        fun getEKycReports(
            subscriberId: String,
            startDate: String,
            endDate: String,
            pageNumber: Int
        )
    }
}
