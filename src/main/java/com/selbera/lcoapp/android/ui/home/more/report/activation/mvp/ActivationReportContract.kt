/*
 * Defines the activation report screen's MVP roles. The view receives report pages, hardware
 * details, errors and progress toggles, and the presenter turns filter arguments into requests.
 * The repository runs those requests and answers through success and error callbacks instead of
 * return values. Page numbers travel from the presenter call to the view callback, so the view can
 * tell which page a result or failure belongs to.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation.mvp

import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.activationreport.ActivationReport
import com.selbera.lcoapp.android.model.activationreport.ActivationReportData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ActivationReportContract {
    interface View : BaseView {
        fun init()
        fun setActivationReport(pageNumber: Int, activationReportDataList: List<ActivationReportData>)
        fun apiError(apiError: ApiError, page: Int)
        fun setCustomerHardwareDetails(customerHardwareDetails: CustomerHardwareDetails)
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun getActivationReports(
            canNumber: String, entityType: String,
            status: String,
            type: String,
            startDate: String,
            endDate: String,
            pageNumber: Int
        )

        fun getCustomerHardwareDetails(customerId: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getActivationReports(
            canNumber: String, entityType: String,
            status: String,
            type: String,
            startDate: String,
            endDate: String,
            pageNumber: Int, success: (ActivationReport) -> Unit, error: (ApiError) -> Unit)
        /**
         * Has the same callback shape as getActivationReports, keyed only by customer id.
         */
        fun getCustomerHardwareDetails(customerId: String, success: (CustomerHardwareDetails) -> Unit, error: (ApiError) -> Unit)
    }
}
