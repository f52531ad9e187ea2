/*
 * Runs the startup checks and then routes the user. Attaching the presenter triggers init, which
 * either reports no connection or asks for the maintenance state. A value other than OFF hands the
 * notice to MaintenanceActivity; otherwise the app config is fetched, and a normal result waits
 * 3000 ms before opening the home or login screen. The interrupt flag, set on back press, keeps
 * that delayed step from opening a screen after the user has left.
 */
package com.selbera.lcoapp.android.ui.splash

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar

import com.selbera.lcoapp.android.BuildConfig
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseActivityClass
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Maintenance
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.login.LoginActivity
import com.selbera.lcoapp.android.ui.maintenance.MaintenanceActivity
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenContact
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isOnline
import com.melvebex.core.extensions.toast

class SplashScreenActivity : BaseActivityClass<SplashScreenContact.Presenter>(),
    SplashScreenContact.View {
    private var alert: AlertDialog? = null
    /**
     * Set in onBackPressed and read by the delayed navigation posted in onAppConfigSuccess.
     */
    private var interrupt: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Attaching makes the presenter call init, so the startup checks begin here, after the
        // layout that holds the progress bar has been set.
        presenter().attach(this)
    }

    override fun init() {
        when {
            // When offline, no request is sent. The no-internet error goes to apiError, which
            // shows its reason as a toast unless the code is 401, and the splash stays open.
            !this@SplashScreenActivity.isOnline() -> apiError(ApiError.noInternet())
            else -> presenter().fetchMaintenanceMode()
        }
    }

    override fun onAppConfigSuccess(appConfig: AppConfig) {
        when {
            // Any version above the app's version code shows the update prompt instead of
            // scheduling the delayed navigation below.
            appConfig.version > BuildConfig.VERSION_CODE -> this@SplashScreenActivity.displayAppDownloadAlert(
                appConfig.mandatory,
                appConfig.updateMsg
            )
            else -> Handler().postDelayed(
                {
                    // Skip navigation if the user left the splash screen with back
                    when {
                        !interrupt -> {
                            when {
                                // Order matters here. A logged-in user goes home whatever
                                // remember-me says. Remember-me alone opens login with stored data
                                // kept; otherwise stored data is cleared first. Each branch
                                // finishes, so back does not return to the splash.
                                presenter().isLoggedIn() -> {
                                    startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                                    finish()
                                }
                                presenter().isRememberMeChecked() -> {
                                    startActivity(Intent(this@SplashScreenActivity, LoginActivity::class.java))
                                    finish()
                                }
                                else -> {
                                    presenter().clearPersistence()
                                    startActivity(Intent(this@SplashScreenActivity, LoginActivity::class.java))
                                    finish()
                                }
                            }
                        }
                    }
                },
                3000
            )
        }
    }

    override fun onMaintenanceSuccess(maintenance: Maintenance) {
        when {
            // The match ignores case, so off or Off also moves on to the app config check; any
            // other value opens the maintenance screen.
            maintenance.maintenance.equals(
                OFF,
                true
            ) -> presenter().fetchAppConfig()
            else -> {
                startActivity(
                    Intent(this@SplashScreenActivity, MaintenanceActivity::class.java)
                        .putExtra(MaintenanceActivity.MAINTENANCE, maintenance)
                )
                finish()
            }
        }
    }

    private fun displayAppDownloadAlert(mandatory: String?, msg: String?) {
        val builder = AlertDialog.Builder(this@SplashScreenActivity)
        // This is a case-insensitive match against key_yes. A null or any other value gives the
        // optional dialog, whose second button is Not Now instead of Exit.
        if (mandatory.equals(
                getString(R.string.key_yes),
                true
            )
        ) {
            builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(APP_CONFIG_UPDATE) { dialog, _ ->
                    dialog.cancel()
                    updateApp()
                }
                .setNegativeButton(APP_CONFIG_EXIT) { dialog, _ ->
                    dialog.cancel()
                    finish()
                }
        } else {
            builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(APP_CONFIG_UPDATE) { dialog, _ ->
                    dialog.cancel()
                    updateApp()
                }
                .setNegativeButton(APP_CONFIG_NOT_NOW) { dialog, _ ->
                    dialog.cancel()
                    // Not Now re-enters onAppConfigSuccess with a newly built AppConfig.
                    // Navigation follows only if that object's default version is not above
                    // VERSION_CODE; otherwise the dialog shows again.
                    onAppConfigSuccess(AppConfig(displayImclBouquet = false, dashboardBannershow = false, dashboardOttbanner = false))
                }
        }
        alert = builder.create()
        // Neither back nor a touch outside closes the dialog, so the user has to pick a button.
        alert?.setCancelable(false)
        alert?.setCanceledOnTouchOutside(false)
        alert?.show()
    }

    private fun updateApp() {
        try {
            // The market link opens the store app; if no activity handles it, the same listing is
            // opened as a web page.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        }
    }

    override fun apiError(apiError: ApiError?) {
        when {
            // Other errors show their reason as a toast; a null error or a null reason shows
            // nothing.
            apiError?.code == 401 -> showSessionDialog()
            else -> apiError?.reason?.let { toast(it) }
        }
    }

    override fun showProgressDialog() {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun dismissProgressDialog() {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onBackPressed() {
        // The flag is set before super because the posted navigation is not removed and still runs
        // later; the flag makes it do nothing.
        interrupt = true
        super.onBackPressed()
    }

    companion object {
        private const val OFF = "OFF"
        private const val APP_CONFIG_UPDATE = "Update"
        private const val APP_CONFIG_NOT_NOW = "Not Now"
        private const val APP_CONFIG_EXIT = "Exit"
    }

}
