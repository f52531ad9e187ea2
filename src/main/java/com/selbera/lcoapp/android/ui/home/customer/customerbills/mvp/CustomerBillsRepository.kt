/*
 * Fetches a customer's bills through LcoCustomerApiHandler and keeps the returned Retrofit Call so
 * that cancel() can stop it. A null bill list from the handler reaches the success callback as an
 * empty list.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.model.CustomerBills
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class CustomerBillsRepository @Inject constructor(
    private val lcoCustomerApiHandler: LcoCustomerApiHandler
) : RepositoryImpl<CustomerBillsContract.Presenter>(),
    CustomerBillsContract.Repository  {

    /**
     * Holds only the latest request, because each getCustomerBills call replaces it.
     */
    private var lcoCustomerBillsCall: Call<ApiResponse<CustomerBills>>? = null

    override fun getCustomerBills(customerId: String, success: (List<CustomerBills>) -> Unit, error: (ApiError) -> Unit) {
        lcoCustomerBillsCall = lcoCustomerApiHandler.getLCoCustomerBills(customerId, { success(it.orEmpty()) }, error)
    }

    override fun cancel() {
        lcoCustomerBillsCall?.cancel()
    }
}
