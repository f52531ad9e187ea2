/*
 * Defines the MVP contract for the expiry and expired report screen. The view receives paged
 * report rows, upload results, errors and progress-dialog toggles. The presenter exposes two paged
 * fetches and a bulk upload. The repository takes the same inputs plus success and error
 * callbacks. Requests go from view to presenter to repository, and results return through those
 * callbacks into view methods.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp

import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReport
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReportData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

class ExpiredReportContract {
    interface View : BaseView {
        fun init()
        /**
         * The presenter passes pageNumber back unchanged and sends an empty list when the response
         * has no data, so the list is never null.
         */
        fun setExpiredReport(pageNumber: Int, expiryAndExpiredReportList: List<ExpiryAndExpiredReportData>)
        fun getUpdatedReportResponse(success: Success?)
        /**
         * isCheckoutError is true only for bulk-upload failures, which arrive with pageNumber 0;
         * fetch failures carry their real page and false.
         */
        fun apiError(apiError: ApiError, pageNumber: Int, isCheckoutError: Boolean)
        /**
         * The checkout dialog pair is used only around the bulk upload, and the plain pair is used
         * around the fetches.
         */
        fun showCheckOutProgressDialog()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun dismissCheckOutProgressDialog()

    }

    interface Presenter : BasePresenter<View> {
        /**
         * The implementation names these parameters expiry, canNumber and isPromoPack and forwards
         * them by position to the repository.
         */
        fun getExpiredReports(pageNumber: Int, pageType: String, searchSubscription: String, isPromo: Boolean)
        fun getExpiryReports(pageNumber: Int, expiry: String, customerId: String, isPromoPack: Boolean)
        fun uploadExpiryAndExpiredBulkReports(data: Set<ExpiryAndExpiredReportData>?, reportType: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getExpiredReports(
                pageNumber: Int,
                expiry: String,
                canNumber: String,
                isPromoPack: Boolean,
                success: (ExpiryAndExpiredReport) -> Unit,
                error: (ApiError) -> Unit
        )

        fun getExpiryReports(
                pageNumber: Int,
                expiry: String,
                customerId: String,
                isPromoPack: Boolean,
                success: (ExpiryAndExpiredReport) -> Unit,
                error: (ApiError) -> Unit
        )

        fun uploadExpiryAndExpiredBulkReports(
                data: Set<ExpiryAndExpiredReportData>?,
                reportType: String,
                success: (Success) -> Unit,
                error: (ApiError) -> Unit
        )
    }
}
