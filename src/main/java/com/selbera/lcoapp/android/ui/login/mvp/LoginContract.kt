/*
 * Defines the login screen's three layers. The view shows progress, errors and the next screen,
 * and the presenter turns user actions into repository calls. The repository reports network
 * results through success and error callbacks rather than return values, while the remember-me,
 * sub-user and stored-user reads return directly.
 */
package com.selbera.lcoapp.android.ui.login.mvp

import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface LoginContract {
    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun openDashboard(user: User?)
        fun continueApp(user: User?)
        fun apiError(apiError: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        fun login(frCode: String, password: String, isRememberMeChecked: Boolean)
        fun saveLcoGreementAcceptance(user: User)
        fun isRememberMeChecked(): Boolean
        fun isSubUser(): Boolean
        fun getUserData(): User?
        fun saveUserInfo(user: User)
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * Empty input throws before either callback runs, so callers see it as an exception rather
         * than as an ApiError.
         */
        fun login(frCode: String, password: String, isRememberMeChecked: Boolean, success: (user: User) -> Unit, error: (apiError: ApiError) -> Unit)
        fun saveLcoGreementAcceptance(user: User, success: (success: Success) -> Unit, error: (apiError: ApiError) -> Unit)
        fun isRememberMeChecked(): Boolean
        fun isSubUser(): Boolean
        fun saveUserInfo(user: User)
        fun getUserData(): User?
    }
}
