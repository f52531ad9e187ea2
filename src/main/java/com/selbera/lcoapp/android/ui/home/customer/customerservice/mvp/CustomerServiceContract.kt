/*
 * Defines the three MVP roles for loading a customer's services. The presenter takes a customer id
 * from the view, asks the repository, and sends the view either the pack list or an ApiError.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp

import com.selbera.lcoapp.android.model.CustomerService
import com.selbera.lcoapp.android.model.Packs
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface CustomerServiceContract {
    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError)
        fun setCustomerServiceDetails(customerService: List<Packs>)
    }

    interface Presenter : BasePresenter<View> {
        fun getCustomerService(customerId: String)
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * The result comes back through the success or error callback rather than as a return
         * value.
         */
        fun getCustomerService(customerId: String, success: (CustomerService) -> Unit, error: (ApiError) -> Unit)
    }
}
