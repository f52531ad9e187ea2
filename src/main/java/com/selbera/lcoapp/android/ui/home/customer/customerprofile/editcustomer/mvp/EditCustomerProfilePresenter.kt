/*
 * Drives the edit-profile view. Each request shows its own progress dialog and hands the work to
 * the repository. On either callback, the presenter dismisses that same dialog before passing the
 * result or the ApiError to the view. Every view call goes through view()?, so each one is skipped
 * whenever view() returns null.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp

import com.melvebex.arc.base.PresenterImpl
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

class EditCustomerProfilePresenter @Inject constructor(
        private val repository: EditCustomerProfileContract.Repository
) : PresenterImpl<EditCustomerProfileContract.View>(), EditCustomerProfileContract.Presenter {

    override fun attach(view: EditCustomerProfileContract.View) {
        super.attach(view)
        // init() runs only after super.attach, so the view is attached before it sets itself up.
        view()?.apply { init() }
    }

    override fun updateCustomerProfile(customerId: String, customerType: String, customerDetails: JSONObject) {
        view()?.apply { showProgressDialog() }
        repository.updateCustomerProfile(customerId, customerType, customerDetails, { success ->
            view()?.apply {
                dismissProgressDialog()
                getUpdatedCustomerProfileDetails(success)
            }
        }, { error ->
            view()?.apply {
                dismissProgressDialog()
                apiError(error)
            }
        })
    }

    override fun updateFile(imageName: File) {
        view()?.apply { showProofProgressDialog() }
        // The success value is named fileName but is a Success, which is forwarded unchanged to
        // getUpdatedFile.
        repository.updateFile(imageName, { fileName ->
            view()?.apply {
                dismissProofProgressDialog()
                getUpdatedFile(fileName)
            }
        }, { error ->
            view()?.apply {
                dismissProofProgressDialog()
                apiError(error)
            }
        })
    }

    override fun detach() {
        // Cancelling comes before the base detach, so the pending request is stopped before the
        // presenter's own detach logic runs.
        repository.cancel()
        super.detach()
    }
}
