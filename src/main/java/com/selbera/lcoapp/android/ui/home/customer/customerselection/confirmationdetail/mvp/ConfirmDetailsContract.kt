/*
 * Defines the three MVP roles for confirming a customer's selected plans. The View asks the
 * Presenter to check out, and the Presenter calls the Repository with success and error callbacks.
 * The Presenter then reports back to the View through its progress, success and error methods.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp

import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ConfirmDetailsContract {

    interface Repository : BaseRepository<Presenter> {
        /**
         * The outcome arrives only through the success or error callback, not a return value, so
         * callers must handle both to close any progress they showed.
         */
        fun checkOutCustomerSelectedPlan(
            customerCanNumber: String,
            customerMobileNumber: String,
            lcoId: String,
            offerPlanList: MutableList<CustomerSelectionPlanListData>,
            success: (isSuccess: Success) -> Unit, error: (apiError: ApiError) -> Unit
        )
    }

    interface Presenter : BasePresenter<View> {
        fun checkOutCustomerSelectedPlan(
            customerCanNumber: String,
            customerMobileNumber: String,
            lcoId: String,
            offerPlanList: MutableList<CustomerSelectionPlanListData>
        )
    }

    interface View : BaseView {
        fun init()
        fun apiError(apiError: ApiError)
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun checkoutSuccess(status: Success)
    }
}
