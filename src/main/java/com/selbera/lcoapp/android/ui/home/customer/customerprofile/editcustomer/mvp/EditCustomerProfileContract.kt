/*
 * Defines the three MVP roles for editing a customer profile and uploading a proof file. The view
 * calls Presenter methods, and the presenter calls Repository methods with success and error
 * callbacks. The presenter then routes those callbacks back to the View methods. Each operation
 * has its own pair of progress-dialog calls, so a profile update and a file upload show separate
 * progress.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView
import org.json.JSONObject
import java.io.File

interface EditCustomerProfileContract {

    interface Repository : BaseRepository<Presenter> {
        fun updateCustomerProfile(customerId: String, customerType : String, customerDetails: JSONObject, success: (Success) -> Unit, error: (ApiError) -> Unit)
        fun updateFile(imageName: File, success: (Success) -> Unit, error: (ApiError) -> Unit)
    }

    interface Presenter : BasePresenter<View> {
        fun updateCustomerProfile(customerId: String, customerType: String, customerDetails: JSONObject)
        fun updateFile(imageName: File)
    }

    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun showProofProgressDialog()
        fun dismissProofProgressDialog()
        fun apiError(apiError: ApiError)
        /**
         * Receives the Success from a completed profile update, after dismissProgressDialog has
         * already been called.
         */
        fun getUpdatedCustomerProfileDetails(success: Success)
        fun uploadFile()
        fun getUpdatedFile(fileName: Success)
    }
}
