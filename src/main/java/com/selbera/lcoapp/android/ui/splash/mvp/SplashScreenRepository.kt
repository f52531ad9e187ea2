/*
 * Gives the splash presenter login state from preferences and the local user record, clears stored
 * session data, and starts the two network calls through LcoApiHandler. The returned Call objects
 * are kept in fields so cancel can stop them, and a fetched app config is written to the database
 * before success is reported.
 */
package com.selbera.lcoapp.android.ui.splash.mvp

import android.content.Context

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Maintenance
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.session.PersistentCookieStore
import com.melvebex.arc.base.RepositoryImpl
import com.melvebex.arc.inject.scope.AppContext

import javax.inject.Inject

import retrofit2.Call

class SplashScreenRepository @Inject constructor(
    private val preferenceManager: PreferenceManager,
    @AppContext private val context: Context,
    private val appDatabase: AppDatabase,
    private val lcoApiHandler: LcoApiHandler
) : RepositoryImpl<SplashScreenContact.Presenter>(),
    SplashScreenContact.Repository {
    private var appConfig: Call<ApiResponse<AppConfig>>? = null
    private var maintenance: Call<ApiResponse<Maintenance>>? = null

    override fun isRememberMeChecked(): Boolean {
        return preferenceManager.isRememberMeChecked
    }

    override fun isLoggedIn(): Boolean {
        return isUserLoggedIn()
    }

    private fun isUserLoggedIn(): Boolean {
        // A missing user row counts as logged out.
        return appDatabase.userDao().getUser()?.isLoggedIn ?: false
    }

    override fun clearPersistence() {
        // The cookie store is always built, but cookies and the user row are wiped only when the
        // stored user is logged in.
        val cookieStore = PersistentCookieStore(context)
        when {
            isUserLoggedIn() -> {
                cookieStore.removeAll()
                appDatabase.userDao().delete()
            }
        }
    }

    override fun fetchAppConfig(success: (AppConfig) -> Unit, error: (ApiError) -> Unit) {
        appConfig = lcoApiHandler.appConfig({
            // The stored config is replaced before success runs, so the database already holds the
            // new one when the view reacts.
            appDatabase.appConfigDao().delete()
            appDatabase.appConfigDao().saveAppConfigInfo(it)
            success(it)
        }, error)
    }

    override fun fetchMaintenanceMode(success: (Maintenance) -> Unit, error: (ApiError) -> Unit) {
        maintenance = lcoApiHandler.fetchMaintenanceMode({ success(it) }, error)
    }

    override fun cancel() {
        // Each field stays null until its fetch has started, and ?. then skips it.
        appConfig?.cancel()
        maintenance?.cancel()
    }
}
