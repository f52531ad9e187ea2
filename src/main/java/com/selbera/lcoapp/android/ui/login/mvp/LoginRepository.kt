/*
 * Performs login and agreement calls through lcoApiHandler and stores the results locally.
 * Preferences hold the remember-me and sub-user flags, and the database holds the stored user.
 * Each network call is kept in a field so that cancel() can abort it when the presenter detaches.
 * Login validates by throwing, then picks the sub-user or regular endpoint.
 */
package com.selbera.lcoapp.android.ui.login.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.base.exception.FrcodeException
import com.selbera.lcoapp.android.base.exception.PasswordValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import com.melvebex.core.extensions.isNull
import javax.inject.Inject
import retrofit2.Call

class LoginRepository @Inject constructor(private val lcoApiHandler: LcoApiHandler
                                          , internal val appDatabase: AppDatabase
                                          , private val preferenceManager: PreferenceManager)
    : RepositoryImpl<LoginContract.Presenter>(), LoginContract.Repository {

    /**
     * Each field holds only the latest call of its kind, so a second login overwrites the first
     * and cancel() reaches only the most recent one.
     */
    private var lcoLogin: Call<ApiResponse<User>>? = null
    private var lcoAgreement: Call<ApiResponse<Success>>? = null

    /* it throws if the FR code or the password is empty */
    private fun validation(frCode: String, password: String): Boolean {

        /* FR Code is empty */
        if (frCode.isEmpty())
            throw FrcodeException(R.string.errorMsg_emptyFrcode)

        /* Password is empty */
        if (password.isEmpty())
            throw PasswordValidationException(R.string.errorMsg_emptyPwd)

        // Reached only when both values are non-empty, so the caller's if is always true when this
        // returns. A value of only spaces is not empty and passes.
        return true
    }

    override fun login(frCode: String, password: String, isRememberMeChecked: Boolean, success: (user: User) -> Unit, error: (apiError: ApiError) -> Unit) {
        /* validation */
        if (validation(frCode, password)) {

            /* check for '.' char to resolve the login type IE app user login / sub user login */
            if (frCode.trim().contains(".")) {
                // An frCode such as "abc.xyz" still contains a dot after trimming and goes to
                // subUserLogin, while "abc" goes to login. The untrimmed frCode is what gets sent.
                lcoLogin = lcoApiHandler.subUserLogin(frCode, password, {
                    user ->
                    if (user.redirect.isNull()) {
                        preferenceManager.isRememberMeChecked = isRememberMeChecked
                        preferenceManager.isSubUser = true
                        user.passWord = password
                        user.loggedIn = true
                        // Deleting before saving replaces the previously stored user with this
                        // one.
                        appDatabase.userDao().delete()
                        appDatabase.userDao().saveUserInfo(user)
                    }
                    success(user)
                }, {
                    error(it)
                })
            }else{
                lcoLogin = lcoApiHandler.login(frCode, password, {
                    user ->
                    if (user.redirect.isNull()) {
                        preferenceManager.isRememberMeChecked = isRememberMeChecked
                        preferenceManager.isSubUser = false
                        user.passWord = password
                        user.loggedIn = true
                        appDatabase.userDao().delete()
                        appDatabase.userDao().saveUserInfo(user)
                    }
                    success(user)
                }, {
                    error(it)
                })
            }
        }
    }

    override fun saveLcoGreementAcceptance(user: User, success: (success: Success) -> Unit, error: (apiError: ApiError) -> Unit) {
        // Only callbacks go to the handler. On success, the caller's user is marked logged in and
        // saved again, and then the server's Success is forwarded.
        lcoAgreement = lcoApiHandler.saveLcoAgreementAcceptance({
            user.loggedIn = true
            appDatabase.userDao().saveUserInfo(user)
            success(it)
        }, error)
    }

    override fun isRememberMeChecked() = preferenceManager.isRememberMeChecked
    override fun isSubUser() = preferenceManager.isSubUser

    override fun saveUserInfo(user: User) = appDatabase.userDao().saveUserInfo(user)
    override fun getUserData(): User? = appDatabase.userDao().getUser()


    override fun cancel() {
        // Either field is null until its call starts, and ?. skips it in that case.
        lcoLogin?.cancel()
        lcoAgreement?.cancel()
    }
}
