/*
 * Drives a password change. It shows progress, hands the inputs to the injected repository, and on
 * either callback dismisses progress before passing the Success or ApiError to the view.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(private val repository: ChangePasswordContract.Repository) : ChangePasswordContract.Presenter, PresenterImpl<ChangePasswordContract.View>() {

    override fun attach(view: ChangePasswordContract.View) {
        super.attach(view)
        view().apply {
        }
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
    override fun lcoChangePassword(currentPwd: String, createPwd: String, confirmPwd: String, isSubUser:Boolean) {
        view()?.showProgressDialog()
        // The callbacks look up view() when the response arrives instead of capturing it, so
        // nothing reaches the view if view() returns null by then.
        repository.lcoChangePassword(currentPwd,createPwd,confirmPwd,isSubUser ,{
            view()?.apply {
                dismissProgressDialog()
                getLcoChangePasswordSuccess(it)
            }
        },{
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

}
