/*
 * Declares the view, presenter and repository roles for a password change. The presenter passes
 * the three entered passwords and the sub-user flag to the repository, which reports back through
 * success and error callbacks that the presenter forwards to the view.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ChangePasswordContract {
    interface View : BaseView {
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun getLcoChangePasswordSuccess(success: Success?)
        fun apiError(apiError: ApiError?)

    }
    interface Presenter : BasePresenter<View> {
        fun lcoChangePassword(currentPwd:String,createPwd:String,confirmPwd:String,isSubUser:Boolean)

    }
    interface Repository : BaseRepository<Presenter> {
        fun lcoChangePassword(currentPwd:String,createPwd:String,confirmPwd:String,isSubUser:Boolean,success:(Success) -> Unit,error: (ApiError) -> Unit)

    }
}
