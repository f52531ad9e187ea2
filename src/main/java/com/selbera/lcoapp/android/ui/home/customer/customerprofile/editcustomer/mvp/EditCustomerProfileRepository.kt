/*
 * Forwards profile updates and file uploads to LcoCustomerApiHandler and keeps the Retrofit Call
 * it returns, so that the presenter can cancel the request on detach. Results reach the presenter
 * only through the callbacks it passed in; this class does not inspect them.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import org.json.JSONObject
import retrofit2.Call
import java.io.File
import javax.inject.Inject

class EditCustomerProfileRepository @Inject constructor(private val lcoCustomerApiHandler: LcoCustomerApiHandler)
    : RepositoryImpl<EditCustomerProfileContract.Presenter>(), EditCustomerProfileContract.Repository {
    /**
     * Both requests share this field, and each new request overwrites it, so cancel() stops only
     * the request started last.
     */
    private var updatedProfileCall: Call<ApiResponse<Success>>? = null
    override fun updateCustomerProfile(customerId: String, customerType: String, customerDetails: JSONObject, success: (Success) -> Unit, error: (ApiError) -> Unit) {
        updatedProfileCall = lcoCustomerApiHandler.updateCustomerDetails(customerId, customerType, customerDetails, success, error)
    }

    override fun updateFile(imageName: File, success: (Success) -> Unit, error: (ApiError) -> Unit) {
        updatedProfileCall = lcoCustomerApiHandler.uploadFile(imageName, success, error)
    }

    override fun cancel() {
        // Does nothing if no request has been started yet.
        updatedProfileCall?.cancel()
    }
}
