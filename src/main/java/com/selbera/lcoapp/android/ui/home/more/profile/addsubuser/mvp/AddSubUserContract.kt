/*
 * Declares the three roles of the add sub-user screen. The View shows the last id, success, API
 * errors and a progress dialog. The Presenter takes the raw form fields as strings. The Repository
 * does the work and reports results through success and error callbacks rather than return values,
 * and it also returns the stored user.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp

import com.selbera.lcoapp.android.model.SubUserData
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface AddSubUserContract {
  interface View : BaseView {
    fun init()
    /**
     * The presenter calls this with the stored user when fetching the last sub-user id fails.
     */
    fun emptySubUserId(user: User?)
    fun setSubUserLastId(subUserData: SubUserData?)
    fun getAddSubUserSuccess(success: Success?)
    fun apiError(apiError: ApiError?)
    fun showProgressDialog()
    fun dismissProgressDialog()
  }

  interface Presenter : BasePresenter<View> {
    fun getSubUserLastId()
    /**
     * The permission argument is one string; the repository rejects it when it is empty.
     */
    fun addSubUser(
      subUserName: String, subUserMail: String, subUserMobile: String,
      subUserPwd: String, subUserConfirmPwd: String, subUserContactName: String,
      subUserPermission: String
    )
  }

  interface Repository : BaseRepository<Presenter> {
    fun getUser():User?
    fun addSubUser(
      subUserName: String, subUserMail: String, subUserMobile: String,
      subUserPwd: String, subUserConfirmPwd: String, subUserContactName: String,
      subUserPermission: String,
      success: (Success) -> Unit, error: (ApiError) -> Unit
    )

    fun getSubUserLastId(
      success: (SubUserData) -> Unit, error: (ApiError) -> Unit
    )
  }
}
