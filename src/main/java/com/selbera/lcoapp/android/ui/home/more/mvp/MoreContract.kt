/*
 * Declares the roles of the "more" screen. The view is given the stored user and two flags, and it
 * shows sub-user details, the logout result and progress. The presenter starts the logout, the
 * sub-user lookup and the notification deletion. The repository supplies stored state and runs the
 * network calls, which report back through success and error callbacks.
 */
package com.selbera.lcoapp.android.ui.home.more.mvp

import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface MoreContract {

    interface View : BaseView {
        /**
         * The user may be null when none is stored. The two flags come from preferences.
         */
        fun init(user: User?, isSubUser: Boolean, isIpFrLco: Boolean)
        fun setSubuserDetails(subUser: SubUser?)
        fun getLogoutSuccess(success: Success?, user: User?)
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError?)
    }

    interface Presenter : BasePresenter<View> {
        fun logout()
        fun getSubuserDetails()
        fun deleteAllNotifications()
    }

    interface Repository : BaseRepository<Presenter> {
        fun getUser(): User?
        fun isSubUser(): Boolean
        fun isIpfrLco(): Boolean
        fun logout(success: (Success) -> Unit, error: (ApiError) -> Unit)
        fun getSubuserDetails(success: (SubUser) -> Unit, error: (ApiError) -> Unit)
        fun deleteAllNotifications()
    }
}
