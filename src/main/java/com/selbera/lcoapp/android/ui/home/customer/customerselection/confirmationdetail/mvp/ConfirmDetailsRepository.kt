/*
 * Forwards the checkout request to the customer API handler and keeps the returned call so it can
 * be cancelled later. The callbacks are passed straight through, so results reach the presenter
 * without passing through this class.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ConfirmDetailsRepository @Inject constructor(
    var appDatabase: AppDatabase,
    private val customerApiHandler: LcoCustomerApiHandler
) : RepositoryImpl<ConfirmDetailsContract.Presenter>(),
    ConfirmDetailsContract.Repository {
    /**
     * Holds only the most recent checkout call. A second checkout replaces it, so cancel then
     * aborts only the newer one.
     */
    private var checkout: Call<ApiResponse<Success>>? = null
    override fun checkOutCustomerSelectedPlan(
        customerCanNumber: String, customerMobileNumber: String, lcoId: String,
        offerPlanList: MutableList<CustomerSelectionPlanListData>,
        success: (isSuccess: Success) -> Unit,
        error: (apiError: ApiError) -> Unit
    ) {
        checkout = customerApiHandler.checkOutCustomerSelectedPlan(
            customerCanNumber, customerMobileNumber, lcoId, offerPlanList, success, error
        )
    }

    override fun cancel() {
        // If no checkout has started yet, there is nothing to cancel and this does nothing.
        checkout?.cancel()
    }
}
