/*
 * Drives the login screen by wrapping each network action in a progress dialog and routing the
 * repository's callback result back to the attached view. Each view call goes through view()?, so
 * nothing is invoked when no view is returned. The synchronous queries simply delegate to the
 * repository.
 */
package com.selbera.lcoapp.android.ui.login.mvp

import com.selbera.lcoapp.android.model.User
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class LoginPresenter @Inject constructor(private val repository: LoginContract.Repository) : PresenterImpl<LoginContract.View>(), LoginContract.Presenter {

    override fun attach(view: LoginContract.View) {
        super.attach(view)
        view()?.init()
    }

    /**
     * If the repository throws on empty input, no callback runs, so the dialog shown here stays
     * open and the exception reaches the caller.
     */
    override fun login(frCode: String, password: String, isRememberMeChecked: Boolean) {
        view()?.showProgressDialog()
        repository.login(frCode, password, isRememberMeChecked, {
            user ->
            view()?.dismissProgressDialog()
            view()?.openDashboard(user)
        }, {
            apiError ->
            view()?.dismissProgressDialog()
            view()?.apiError(apiError)
        })
    }

    override fun saveLcoGreementAcceptance(user: User) {
        view()?.showProgressDialog()
        repository.saveLcoGreementAcceptance(user, {
            success ->
            view()?.dismissProgressDialog()
            // Passes on the user the caller gave, not the Success payload, which is ignored.
            view()?.continueApp(user)
        }, {
            apiError ->
            view()?.dismissProgressDialog()
            view()?.apiError(apiError)
        })
    }

    override fun isRememberMeChecked() = repository.isRememberMeChecked()
    override fun isSubUser() = repository.isSubUser()
    override fun getUserData() = repository.getUserData()

    override fun saveUserInfo(user: User) = repository.saveUserInfo(user)

    override fun detach() {
        // Cancels any pending login or agreement call before the base detach runs.
        repository.cancel()
        super.detach()
    }
}
