/*
 * Fetches one page of the subscriber report through the customer API handler. The filters
 * customerCan, stbNumber, name, mobileNo and status, and the page limit, are passed on unchanged,
 * together with both callbacks. The returned call is kept so that cancel() can abort it.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReport
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class SubscriberListRepository @Inject constructor(
    private val lcoCustomerApiHandler: LcoCustomerApiHandler
) : RepositoryImpl<SubscriberListContract.Presenter>(), SubscriberListContract.Repository {

    /**
     * Holds only the most recent request, because a new page request overwrites it, so cancel()
     * reaches only that last call.
     */
    private var subscriberListCall: Call<ApiResponse<SubscriberReport>>? = null

    override fun getActivationReports(
        page: Int, customerCan: String, stbNumber: String, name: String, mobileNo: String,
        status: String, pageLimit: Int,
        success: (SubscriberReport) -> Unit, error: (ApiError) -> Unit
    ) {
        subscriberListCall = lcoCustomerApiHandler.getListSubscriber(
            page, customerCan, stbNumber, name, mobileNo, status, pageLimit, success, error
        )
    }

    override fun cancel() {
        // Stays null before the first request, and then nothing is cancelled.
        subscriberListCall?.cancel()
    }
}
