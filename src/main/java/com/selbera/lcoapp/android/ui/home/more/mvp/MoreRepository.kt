/*
 * Backs the "more" screen with stored and remote data. The user and the notifications are read
 * from or deleted in the app database, the two flags come from preferences, and logout and the
 * sub-user lookup go through their API handlers. The call objects that the handlers return are
 * kept in fields so that cancel can abort whichever requests are still pending.
 */
package com.selbera.lcoapp.android.ui.home.more.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class MoreRepository @Inject constructor(
    private val lcoApiHandler: LcoApiHandler,
    private val appDatabase: AppDatabase,
    private val subUserApiHandler: SubUserApiHandler,
    private val preferenceManager: PreferenceManager
) : RepositoryImpl<MoreContract.Presenter>(), MoreContract.Repository {

    /**
     * Each field holds only the latest call of its kind. A repeated request overwrites the field,
     * so cancel reaches only the newest one.
     */
    private var logout: Call<ApiResponse<Success>>? = null
    private var subUser: Call<ApiResponse<SubUser>>? = null

    override fun getUser(): User? = appDatabase.userDao().getUser()

    override fun isSubUser(): Boolean = preferenceManager.isSubUser

    override fun isIpfrLco(): Boolean = preferenceManager.isIpfrLco

    // The handler clears the stored user and preferences (or only the logged-in flag with
    // remember-me) before success runs.
    override fun logout(success: (Success) -> Unit, error: (ApiError) -> Unit) {
        logout = lcoApiHandler.logout(success, error)
    }

    override fun getSubuserDetails(success: (SubUser) -> Unit, error: (ApiError) -> Unit) {
        // The sub-user id comes from the stored user. If no user is stored, a null id is passed on
        // to the handler.
        subUser = subUserApiHandler.getSubUserDetails(getUser()?.lcoSubUserId, success, error)
    }

    /**
     * Removes every stored notification with no filter. This runs on the caller's thread.
     */
    override fun deleteAllNotifications() = appDatabase.notificationDao().delete()

    override fun cancel() {
        // Both calls are cancelled. A field that is still null because its request never ran is
        // skipped.
        logout?.cancel()
        subUser?.cancel()
    }
}
