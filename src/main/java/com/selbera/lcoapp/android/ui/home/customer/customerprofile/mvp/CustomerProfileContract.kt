/*
 * Defines the contract for the customer profile screen. The view shows profile, hardware and
 * retrack results and shows or hides a progress dialog. The presenter takes a customer ID or a CAN
 * number from the view, and the repository answers each request through success and error
 * callbacks instead of return values. isShowOtt is the only method that returns its answer
 * directly.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp

import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.Retrack
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface CustomerProfileContract {

    interface View : BaseView {
        fun setCustomerProfileDetails(customerProfile: CustomerProfile)
        fun setCustomerHardwareDetails(customerHardwareDetails: CustomerHardwareDetails)
        /**
         * The retrack result can be null, matching the nullable success callback of
         * Repository.retrack.
         */
        fun retrackSuccess(retrack: Retrack?)
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError)
        fun init()
    }

    interface Presenter : BasePresenter<View> {
        fun getCustomerProfile(customerId: String)
        fun getCustomerHardwareDetails(customerId: String)
        fun retrack(canNo: String)
        fun isShowOtt(): Boolean
    }

    interface Repository : BaseRepository<Presenter> {
        fun getCustomerProfile(customerId: String, success: (CustomerProfile) -> Unit, error: (ApiError) -> Unit)
        fun getCustomerHardwareDetails(customerId: String, success: (CustomerHardwareDetails) -> Unit, error: (ApiError) -> Unit)
        fun retrack(canNo: String, success: (Retrack?) -> Unit, error: (ApiError) -> Unit)
        fun isShowOtt(): Boolean
    }
}
