/*
 * Declares the three roles of the customer bills screen. The presenter asks the repository for a
 * customer's bills, and the repository answers through one of two callbacks. The presenter turns
 * that answer into View calls for the progress dialog, the bill list or an ApiError.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp

import com.selbera.lcoapp.android.model.CustomerBills
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface CustomerBillsContract {
    interface View: BaseView {
        fun setCustomerBillDetails(customerBills: List<CustomerBills>)
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError)
    }

    interface Presenter: BasePresenter<com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract.View> {
        fun getCustomerBills(customerId: String)
    }

    interface Repository : BaseRepository<com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract.Presenter> {
        fun getCustomerBills(customerId: String, success: (List<CustomerBills>) -> Unit, error: (ApiError) -> Unit)
    }
}
