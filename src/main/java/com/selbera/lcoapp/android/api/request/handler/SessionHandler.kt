/*
 * Handles session creation against the session service and keeps the local login state in step
 * with the result. createSession starts an asynchronous call through the shared enqueue helper and
 * returns the Call so the caller can cancel it. Each returned user is first written to the user
 * table by updateSubscribeInfo and then handed to the success callback. The rejection branch
 * reports an auth error and wipes the stored user and preferences.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context

import com.selbera.lcoapp.android.api.request.service.SessionService
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.User
import com.selbera.lcoapp.android.model.loggedIn
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class SessionHandler @Inject constructor(retrofitProvider: Provider<Retrofit>,
                                         @AppContext private val context: Context,
                                         internal val appDatabase: AppDatabase,
                                         internal var preferenceManager: PreferenceManager) :
        BaseApiHandler(retrofitProvider) {

    /**
     * Built once, on first access, from the base handler's retrofit instance.
     */
    private val sessionService by lazy { retrofit.create(SessionService::class.java) }

    /**
     * The password overwrites user.passWord only when non-null, so a call without one keeps
     * whatever the returned user already holds.
     */
    private fun updateSubscribeInfo(user: User, password: String? = null) {
        password?.let { user.passWord = it }
        appDatabase.userDao().update(user.loggedIn())
    }

    private fun createSession(frCode: String? = null,
                              password: String? = null,
                              success: (User) -> Unit,
                              error: (ApiError) -> Unit): Call<ApiResponse<User>> {
        val call = sessionService.createSession(frCode, password)
        call.enqueue ( {
            // A response with null data runs neither the success nor the error callback, and
            // nothing is stored.
            it.data?.let { user ->
                updateSubscribeInfo(user, password)
                success.invoke(user)
            }
        }, {
            // Session rejected: report an auth error and drop the stored login
            error.invoke(ApiError.authError())
            // Cleanup follows the error callback, so the callback runs before the user row and
            // preferences are cleared.
            appDatabase.userDao().delete()
            preferenceManager.clear()
        }, error, { retrofit.parseError(it) })
        return call
    }
}
