package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanList
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPackContract
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

/**
 * implements Repository of CustomerSelectionPackContract Interface
 * extends with RepositoryImpl<CustomerSelectionPackContract.Presenter>()
 * implements contract method to get the required List of CustomerSelectionData
 *
 * @param lcoCustomerApiHandler  required to get the plan list from api
 */
class CustomerSelectionPackRepository @Inject constructor(private val lcoCustomerApiHandler: LcoCustomerApiHandler) :
    RepositoryImpl<CustomerSelectionPackContract.Presenter>(),
    CustomerSelectionPackContract.Repository {

    // references for the api calls, kept so they can be cancelled
    private var planList: Call<ApiResponse<CustomerSelectionPlanList>>? = null

    private var checkOutPlanList: Call<ApiResponse<Success>>? = null

    /**
     * we have implemented its abstract method from CustomerSelectionPackContract
     *
     * which will request the plans for customer selection from api,
     * the result is delivered to [success] or [error]
     */
    override fun getPlansForCustomerSelection(
        language: String,
        planCategory: String,
        region: String,
        success: (CustomerSelectionPlanList) -> Unit,
        error: (ApiError) -> Unit
    ) {
        // Only the latest call is kept; a new request overwrites the reference, so cancel()
        // reaches only the most recent one.
        planList =
            lcoCustomerApiHandler.getPlansForCustomerSelection(
                language,
                planCategory,
                region,
                success,
                error
            )
    }

    /**
     * cancels the call if it is active i.e not null
     */
    override fun cancel() {
        // The safe calls make cancel() a no-op when no request was made, and cancelling a Retrofit
        // Call that already finished does nothing, so this may be called more than once.
        planList?.cancel()

        checkOutPlanList?.cancel()

    }

}
