/*
 * Drives one reset request: it shows progress, hands the code to the repository, and on either
 * callback hides progress before reporting the success or the error. Callbacks reach the screen
 * only through view(), so a result that arrives when no view is attached is dropped.
 */
package com.selbera.lcoapp.android.ui.login.forgotpassword.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ForgotPasswordPresenter @Inject constructor(
    private val repository: ForgotPasswordContract.Repository
) : PresenterImpl<ForgotPasswordContract.View>(), ForgotPasswordContract.Presenter {
    override fun attach(view: ForgotPasswordContract.View) {
        super.attach(view)
        view()
    }

    override fun forgotPassword(frCode: String) {
        view()?.showProgressDialog()
        repository.forgotPassword(frCode, success = { success ->
            view()?.let {
                it.dismissProgressDialog()
                it.getForgotPasswordSuccess(success)
            }

        }, error = { apiError ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(apiError)
            }
        })
    }

    override fun detach() {
        // The pending call is cancelled before super.detach releases the view.
        repository.cancel()
        super.detach()
    }

}
