/*
 * Connects the splash view to its repository. Attaching immediately calls the view's init. Each
 * fetch shows progress, and either callback hides it and forwards the result or error to the view,
 * except that a failed maintenance check moves on to the app config. View calls go through
 * view()?., so they do nothing when view() returns null, and detach cancels the repository's
 * pending calls before the base detach.
 */
package com.selbera.lcoapp.android.ui.splash.mvp

import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class SplashScreenPresenter @Inject constructor(private val repository: SplashScreenContact.Repository) :
    PresenterImpl<SplashScreenContact.View>(),
    SplashScreenContact.Presenter {
    override fun attach(view: SplashScreenContact.View) {
        super.attach(view)
        view()?.init()
    }


    override fun isRememberMeChecked(): Boolean {
        return repository.isRememberMeChecked()
    }

    override fun isLoggedIn(): Boolean {
        return repository.isLoggedIn()
    }

    override fun clearPersistence() {
        repository.clearPersistence()
    }

    override fun fetchAppConfig() {
        view()?.showProgressDialog()
        repository.fetchAppConfig(
            {
                view()?.dismissProgressDialog()
                view()?.onAppConfigSuccess(it)
            },
            {
                view()?.dismissProgressDialog()
                view()?.apiError(it)
            }
        )
    }

    override fun fetchMaintenanceMode() {
        view()?.showProgressDialog()
        repository.fetchMaintenanceMode(
            {
                view()?.dismissProgressDialog()
                view()?.onMaintenanceSuccess(it)
            },
            {
                // A failed maintenance check falls through to the app config check
                view()?.let { view ->
                    view.dismissProgressDialog()
                    // The bar is hidden before fetchAppConfig shows it again; when view() is null,
                    // the fallback fetch is not started.
                    fetchAppConfig()
                }
            }
        )
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
