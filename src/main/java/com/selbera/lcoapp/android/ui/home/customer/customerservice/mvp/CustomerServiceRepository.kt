/*
 * Starts the customer services request through LcoCustomerApiHandler and keeps the returned Call
 * so that cancel can stop it. The success and error callbacks are handed straight to the handler.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.model.CustomerService
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract.Presenter
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract.Repository
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class CustomerServiceRepository @Inject constructor(
    private val lcoCustomerApiHandler: LcoCustomerApiHandler
) : RepositoryImpl<Presenter>(), Repository {

    /**
     * Holds only the latest request; each new call overwrites it, so cancel reaches only the most
     * recent one.
     */
    private var lcoCustomerServiceCall: Call<ApiResponse<CustomerService>>? = null

    override fun getCustomerService(customerId: String, success: (CustomerService) -> Unit, error: (ApiError) -> Unit) {
        lcoCustomerServiceCall = lcoCustomerApiHandler.getLCoCustomerServices(customerId, success, error)
    }

    override fun cancel() {
        // If no request has been made yet, the field is null and nothing happens.
        lcoCustomerServiceCall?.cancel()
    }
}
