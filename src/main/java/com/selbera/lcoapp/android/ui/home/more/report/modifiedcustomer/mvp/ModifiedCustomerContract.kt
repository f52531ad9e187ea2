/*
 * Defines the contract for the modified-customer report screen. The view asks the presenter for
 * one page, passing code, status, start date, end date and page number. The presenter passes the
 * same arguments to the repository along with success and error callbacks. Results or errors then
 * return to the view tagged with the requested page.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp

import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerData
import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerReport
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ModifiedCustomerContract {
    interface View : BaseView {
        fun setModifiedCustomerReport(pageNumber: Int, modifiedCustomerReport: List<ModifiedCustomerData>)
        /**
         * Carries the page number the presenter was called with, so the view can match the error
         * to that request.
         */
        fun apiError(apiError: ApiError,page:Int)
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun getModifiedCustomerReports(frCode: String,status:String,startDate:String,endDate:String,page:Int)
    }

    interface  Repository : BaseRepository<Presenter> {

        fun getModifiedCustomerReports(frCode:String,status:String,startDate:String,endDate:String,page:Int,
                                    success: (ModifiedCustomerReport) -> Unit,
                                    error: (ApiError) -> Unit)
    }
}
