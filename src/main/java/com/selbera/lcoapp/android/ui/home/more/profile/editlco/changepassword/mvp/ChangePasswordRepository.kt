/*
 * Checks the entered passwords locally, then sends the change through either the sub-user or the
 * LCO update endpoint. On success it writes the new password into the locally stored user before
 * reporting back. The pending Call is kept in a field so that cancel() can abort it.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ChangePasswordRepository @Inject constructor(

        private val lcoApiHandler: LcoApiHandler,
        private val appDatabase: AppDatabase
) : ChangePasswordContract.Repository, RepositoryImpl<ChangePasswordContract.Presenter>() {

    /**
     * Holds only the most recent request. A second change overwrites it, so cancel() reaches only
     * the latest call.
     */
    private var success: Call<ApiResponse<Success>>? = null

    /**
     * Rules are checked in order and the first failing one throws a ValidationException, so this
     * either throws or returns true. Example: current "abc" and new/confirm "ab c" fail on the
     * space rule before the length rule is reached.
     */
    fun validation(currentPwd: String,createPwd: String,confirmPwd:String): Boolean {
        when {
            currentPwd.isEmpty() -> throw  ValidationException(R.string.errorMsg_emptyCurrentPwd)
            createPwd.isEmpty() -> throw  ValidationException(R.string.errorMsg_emptyCreatePwd)
            // Only the plain space character is rejected here; tabs and other whitespace pass.
            createPwd.contains(" ") -> throw  ValidationException(R.string.errorMsg_pwdEmpty)
            confirmPwd.isEmpty() -> throw  ValidationException(R.string.errorMsg_emptyConfirmPwd)
            createPwd.length<6 -> throw  ValidationException(R.string.errorMsg_validCreatePwd)
            currentPwd == createPwd -> throw  ValidationException(R.string.errorMsg_sameCurrentCreatePwd)
            createPwd != confirmPwd -> throw  ValidationException(R.string.errorMsg_samePwd)
        }
        return true
    }

    private fun getUser(): User? {
        return appDatabase.userDao().getUser()
    }


    override fun lcoChangePassword(currentPwd: String, createPwd: String, confirmPwd: String, isSubUser:Boolean ,success: (Success) -> Unit, error: (ApiError) -> Unit) {
        // A thrown ValidationException leaves this method before any request is made, so neither
        // callback runs.
        if (validation(currentPwd,createPwd,confirmPwd))
        {
            if (isSubUser){
                // Missing user fields are sent as empty strings, and getUser() queries the
                // database once for each field.
                this.success = lcoApiHandler.updateSubUserDetails(getUser()?.subuserFrCode ?: "",getUser()?.lcoSubUserId ?: "",getUser()?.contactName ?: "","","",currentPwd,createPwd,"","",{
                        val user = appDatabase.userDao().getUser()
                        // Validation has already forced confirmPwd to equal createPwd, so the
                        // stored password becomes the new one before success is reported.
                        user?.passWord = confirmPwd
                        user?.let {
                            appDatabase.userDao().update(it)
                        }
                        success(it)

                }, error)
            }


            else{
                this.success = lcoApiHandler.updateLcoDetails("","","","",currentPwd,createPwd,"",{
                    val user = appDatabase.userDao().getUser()
                    user?.passWord = confirmPwd
                    user?.let {
                        appDatabase.userDao().update(it)
                    }
                    success(it)
                },error)
            }
        }
    }

    override fun cancel() {
        success?.cancel()
    }
}
