/*
 * Runs the OTP confirmation dialog's requests. Each presenter call shows a progress dialog and
 * hands the repository a success callback and an error callback. Both callbacks dismiss the dialog
 * before passing the result or ApiError to the view. Every view access uses a safe call, so a
 * response is dropped whenever view() returns null.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class OtPConfirmPresenter @Inject constructor(private val repository: OtPConfirmContract.Repository) : PresenterImpl<OtPConfirmContract.View>(), OtPConfirmContract.Presenter {

    override fun attach(view: OtPConfirmContract.View) {
        super.attach(view)
    }

    override fun verifyOtpForOtpPack(mobileNo: String?, otp: String?) {
        view()?.showProgressDialog()
        repository.verifyOtpForOtpPack(mobileNo, otp, { success ->
            view()?.dismissProgressDialog()
            view()?.verifyOtpSuccess(success)
        }, { error ->
            view()?.dismissProgressDialog()
            view()?.apiError(error)
        })
    }

    override fun sendOtpForOtpPack(mobileNo: String?) {
        view()?.showProgressDialog()
        repository.sendOtpForOtpPack(mobileNo, { success ->
            view()?.dismissProgressDialog()
            view()?.getOtpSuccess(success)
        }, { error ->
            view()?.dismissProgressDialog()
            view()?.apiError(error)
        })
    }

    /**
     * Stores the verified mobile number on the customer record once the OTP has been accepted, and
     * reports back through getOtpVerificationUpdateSuccess.
     */
    override fun updateOtpVerificationForOtt(customerId: String,mobileNumber: String) {
        view()?.showProgressDialog()
        repository.updateOtpVerificationForOtt(customerId,mobileNumber, { success ->
            view()?.dismissProgressDialog()
            view()?.getOtpVerificationUpdateSuccess(success)
        }, { error ->
            view()?.dismissProgressDialog()
            view()?.apiError(error)
        })
    }

    override fun detach() {
        // The pending request is cancelled while the view is still attached, and only then is the
        // view released by the base class.
        repository.cancel()
        super.detach()
    }
}
