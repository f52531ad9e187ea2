/*
 * Declares the splash flow's three roles. The View shows progress and receives results, and the
 * Presenter offers the same login queries and fetches without callbacks. The Repository takes a
 * success lambda and an error lambda for each network fetch, and the presenter turns those lambdas
 * into View calls.
 */
package com.selbera.lcoapp.android.ui.splash.mvp

import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Maintenance
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface SplashScreenContact {
    interface View : BaseView {
        /**
         * The presenter calls this as soon as the view is attached.
         */
        fun init()
        fun onAppConfigSuccess(appConfig: AppConfig)
        fun onMaintenanceSuccess(maintenance: Maintenance)
        fun apiError(apiError: ApiError?)
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun clearPersistence()
        fun isRememberMeChecked(): Boolean
        fun isLoggedIn(): Boolean
        fun fetchAppConfig()
        fun fetchMaintenanceMode()
    }

    interface Repository : BaseRepository<Presenter> {
        fun clearPersistence()
        fun isRememberMeChecked(): Boolean
        fun isLoggedIn(): Boolean
        fun fetchAppConfig(success: (AppConfig) -> Unit, error: (ApiError) -> Unit)
        fun fetchMaintenanceMode(success: (Maintenance) -> Unit, error: (ApiError) -> Unit)
    }
}
