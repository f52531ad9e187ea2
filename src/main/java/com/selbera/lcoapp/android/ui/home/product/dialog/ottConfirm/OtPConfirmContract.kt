/*
 * Declares the three roles of an OTP confirmation flow: a repository that sends an OTP, verifies
 * it and records the verification, reporting through success and error callbacks; a presenter with
 * matching calls that take only the inputs; and a view that receives results, errors and progress
 * toggles. The base types bind the presenter to the view and the repository to the presenter.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface OtPConfirmContract {

    interface Repository : BaseRepository<Presenter>{

        fun sendOtpForOtpPack(mobileNo: String?, success: ((result: Success) -> Unit), error: ((error: ApiError) -> Unit))

        fun verifyOtpForOtpPack(mobileNo: String?, otp: String?, success: ((result: Success) -> Unit), error: ((error: ApiError) -> Unit))

        fun updateOtpVerificationForOtt(customerId:String?,
                                        mobileNo: String?,
                                        success: ((result: Success) -> Unit),
                                        error: ((error: ApiError) -> Unit))
    }

    interface Presenter : BasePresenter<View> {

        fun sendOtpForOtpPack(mobileNo: String?)

        fun verifyOtpForOtpPack(mobileNo: String?, otp: String?)

        /**
         * Both arguments are non-null here, while the repository counterpart accepts nullable
         * values.
         */
        fun updateOtpVerificationForOtt(customerId:String,mobileNo: String)
    }
    interface View: BaseView {

        fun verifyOtpSuccess(success: Success?)

        fun getOtpSuccess(success: Success?)
        
        fun getOtpVerificationUpdateSuccess(success: Success?)

        fun showProgressDialog()

        fun apiError(apiError: ApiError?)

        fun dismissProgressDialog()
    }

}
