/*
 * Declares the MVP contract for creating an eCRF. The view calls Presenter.createEcrf with the
 * form values. The presenter hands them to Repository.createEcrf together with success and error
 * callbacks. Results come back to View.getEcrfCreateSuccess or View.apiError.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp

import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface EditEcrfContract {

    interface Presenter : BasePresenter<EditEcrfContract.View> {
        /**
         * The presenter implementation forwards these thirteen values to Repository.createEcrf by
         * position, so the parameter order here must stay aligned with the repository's, even
         * where the names differ.
         */
        fun createEcrf(customerId: String, paymentType: String, idProofType: String, residingType: String, subscriberCategory: String,
                       chequeNo: String, bankName: String, chequeDate: String, chequeAmount: String, signature: String,
                       subscriberName: String, addressProofType: String, dateOfAddressProof: String)

        fun getAppConfig() : AppConfig?
    }

    interface Repository : BaseRepository<EditEcrfContract.Presenter> {
        fun createEcrf(customerId: String, paymentMode: String, idProof: String, residingProof: String, subscriberCategory: String,
                       chequeNo: String, bankName: String, chequeDate: String, chequeAmount: String, signatureName: String,
                       subscriberCategoryName: String, addressProof: String, residingForm: String,
                       success : (Success) -> Unit, error : (ApiError) -> Unit)

        fun getAppConfig() : AppConfig?
    }

    interface View : BaseView {
        fun init()
        fun apiError(apiError: ApiError?)
        fun getEcrfCreateSuccess(success: Success?)
    }
}
