/*
 * Defines the three-part contract for requesting an OTP for a mobile number: the view shows
 * progress and results, the presenter takes the number, and the repository sends it and answers
 * through success or error callbacks.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ott

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface OttPackMobileNumberUpdateContract {
    interface View : BaseView {
        fun getOtpSuccess(success: Success?)
        fun apiError(apiError: ApiError?)
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun sendOtpForOtpPack(mobileNo: String?)
    }

    interface Repository : BaseRepository<Presenter> {
        fun sendOtpForOtpPack(mobileNo: String?, success: (Success?) -> Unit, error: (ApiError) -> Unit)
    }
}
