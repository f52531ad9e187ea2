/*
 * Declares the three roles of the forgot-password flow: the view renders progress, success and
 * errors, the presenter receives the entered code, and the repository runs the request and reports
 * back through success and error callbacks rather than a return value.
 */
package com.selbera.lcoapp.android.ui.login.forgotpassword.mvp

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ForgotPasswordContract {

    interface View : BaseView {

        fun getForgotPasswordSuccess(success: Success?)

        fun showProgressDialog()

        fun dismissProgressDialog()

        fun apiError(apiError: ApiError?)

    }

    interface Presenter : BasePresenter<View> {

        fun forgotPassword(frCode: String)

    }

    interface Repository : BaseRepository<Presenter> {

        fun forgotPassword(frCode: String, success: (Success) -> Unit, error: (ApiError) -> Unit)

    }

}
