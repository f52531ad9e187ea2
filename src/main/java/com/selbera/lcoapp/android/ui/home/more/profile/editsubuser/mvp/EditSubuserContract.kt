/*
 * Defines the edit-sub-user contract. The presenter forwards load and update requests to the
 * repository. The repository answers through the success and error callbacks it is given, not
 * through return values. The presenter then drives the view's progress dialog, detail display,
 * update-success and error methods.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp

import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface EditSubuserContract {
    interface View : BaseView {
        fun setSubUserDetails(subUser: SubUser?)
        fun getSubUserUpdateSuccess(success: Success?)
        fun apiError(apiError: ApiError?)
        /**
         * The presenter calls this once, right after it attaches.
         */
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Repository : BaseRepository<Presenter> {
        fun getSubUserDetails(subUserId:String?,success: (SubUser) -> Unit, error: (ApiError) -> Unit)
        /**
         * Takes the edited field strings along with the currently loaded SubUser, so the
         * repository can compare them and send only the fields that changed.
         */
        fun updateSubUserDetails(subUserName: String, subUserMail: String, subUserMobile: String,
                                 subUserContact: String,subUserPermissions: String, subUserStatus: String, subUserDetails: SubUser,
                                 success: (Success) -> Unit, error: (ApiError) -> Unit)

    }

    interface Presenter : BasePresenter<View> {
        fun getSubUserDetails(subUserId:String?)
        fun updateSubUserDetails(subUserName: String, subUserMail: String, subUserMobile: String,
                                 subUserContact: String,subUserPermissions: String, subUserStatus: String, subUserDetails: SubUser)
    }
}
