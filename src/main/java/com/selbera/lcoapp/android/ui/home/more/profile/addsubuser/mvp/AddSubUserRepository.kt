/*
 * Checks the add sub-user form fields and passes them to SubUserApiHandler, keeping the returned
 * Call handles so cancel can stop them. Checks fail by throwing, so an invalid form never starts a
 * request. The last-id request goes to the handler unchecked. getUser reads the stored user from
 * the local database.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.SubUserData
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import com.melvebex.core.extensions.isLegalEmail
import javax.inject.Inject
import retrofit2.Call

class AddSubUserRepository @Inject constructor(
  private val subUserApiHandler: SubUserApiHandler,
  private val appDatabase: AppDatabase
) : RepositoryImpl<AddSubUserContract.Presenter>(), AddSubUserContract.Repository {

  /**
   * Each new request overwrites the matching handle, so cancel stops only the most recent call of
   * each kind.
   */
  private var subUserLastId: Call<ApiResponse<SubUserData>>? = null
  private var addSubUser: Call<ApiResponse<Success>>? = null

  /**
   * Returns the value directly, so the query runs on whichever thread calls it.
   */
  override fun getUser(): User? = appDatabase.userDao().getUser()

  /**
   * Only the length is checked, not whether the characters are digits.
   */
  private val MOBILE_NUMBER_LENGTH = 10

  /**
   * Conditions are tried in order and the first match throws, so only one error is reported. For
   * example, an empty name with a bad email throws the name error. The method only ever returns
   * true.
   */
  private fun validation(
    subUserName: String, subUserMail: String, subUserMobile: String,
    subUserPwd: String, subUserConfirmPwd: String, subUserContactName: String,
    subUserPermission: String
  ): Boolean {
    when {
      // The name error uses CanNumberException while the other checks use ValidationException, so
      // callers can tell them apart by type.
      subUserName.isEmpty() -> throw CanNumberException(R.string.errorMsg_emptySubuserCan)
      subUserMail.isEmpty() -> throw ValidationException(R.string.errorMsg_emptySubuserMail)
      !subUserMail.isLegalEmail() -> throw ValidationException(R.string.valid_mail)
      subUserMobile.isEmpty() -> throw ValidationException(R.string.errorMsg_emptySubuserMobile)
      // A mobile value such as "98765" has length 5, not 10, and fails here.
      subUserMobile.length != MOBILE_NUMBER_LENGTH -> throw ValidationException(R.string.valid_mobile)
      subUserPwd.isEmpty() -> throw ValidationException(R.string.errorMsg_emptySubuserPwd)
      subUserConfirmPwd.isEmpty() -> throw ValidationException(R.string.errorMsg_emptySubuserConPwd)
      subUserPwd.isEmpty() -> throw ValidationException(R.string.errorMsg_emptyConfirmPwd)
      // equals compares exactly, including case, so "Abc1" and "abc1" do not match.
      !subUserPwd.equals(subUserConfirmPwd) -> throw ValidationException(R.string.errorMsg_samePwd)
      subUserContactName.isEmpty() -> throw ValidationException(R.string.errorMsg_emptySubuserContact)
      subUserPermission.isEmpty() -> throw ValidationException(R.string.errorMsg_emptySubuserPer)
    }

    return true
  }


  override fun addSubUser(
    subUserName: String, subUserMail: String, subUserMobile: String,
    subUserPwd: String, subUserConfirmPwd: String, subUserContactName: String,
    subUserPermission: String,
    success: (Success) -> Unit, error: (ApiError) -> Unit
  ) {
    if (!validation(
            subUserName, subUserMail, subUserMobile,
            subUserPwd, subUserConfirmPwd, subUserContactName,
            subUserPermission
        )
    ) return
    // The handler receives both password fields and the caller's callbacks unchanged.
    addSubUser = subUserApiHandler.addSubUserDetails(
        subUserName, subUserMail, subUserMobile,
        subUserPwd, subUserConfirmPwd, subUserContactName,
        subUserPermission, success = success, error = error)
  }

  override fun getSubUserLastId(success: (SubUserData) -> Unit, error: (ApiError) -> Unit) {
    subUserLastId = subUserApiHandler.getSubUserLastId(
        success = success,
        error = error)
  }

  /**
   * Safe calls make this a no-op for any request that was never started.
   */
  override fun cancel() {
    subUserLastId?.cancel()
    addSubUser?.cancel()
  }
}
