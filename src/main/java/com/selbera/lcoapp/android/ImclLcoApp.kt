/*
 * Application entry point that builds the Dagger graph and, at process start, sets up the backend
 * API SDK, clears the cache and initializes the media player. applicationInjector hands the
 * component builder the app module plus the Retrofit, Gson, config and database modules. onCreate
 * runs super.onCreate() first, then configures the API SDK, then clears the cache, then starts the
 * player. The class also acts as a ViewModelStoreOwner, so view models can be scoped to the
 * application itself.
 */
package com.selbera.lcoapp.android

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selbera.lcoapp.android.injection.component.DaggerAppComponent
import com.selbera.lcoapp.android.injection.module.AppDatabaseModule
import com.selbera.lcoapp.android.injection.module.ConfigModule
import com.selbera.lcoapp.android.injection.module.GsonModule
import com.selbera.lcoapp.android.injection.module.RetrofitModule
import com.selbera.lcoapp.android.utils.clearCache
import com.melvebex.api.config.ApiConfig
import com.melvebex.api.config.MelvebexApiSdk
import com.melvebex.arc.ArcApplication
import com.melvebex.arc.inject.modules.AppModule
import com.melvebex.player.core.Mode
import com.melvebex.player.core.PlayerConfig
import com.melvebex.player.exo.PlayerComponent
import com.melvebex.player.exo.config.DefaultConfiguration
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

class ImclLcoApp : ArcApplication(), ViewModelStoreOwner {

    /**
     * Created on first access and kept for the whole process, so every caller that uses the
     * application as its owner shares one store.
     */
    private val appViewModelStore: ViewModelStore by lazy { ViewModelStore() }

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /**
     * The component is built from new module instances each time this is called, with AppModule
     * bound to this application.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .retrofitModule(RetrofitModule())
            .gsonModule(GsonModule())
            .configModule(ConfigModule())
            .appDatabaseModule(AppDatabaseModule())
            .build()
    }


    override fun onCreate() {
        super.onCreate()

        // Crashlytics is reached before the API and player setup below.
        FirebaseCrashlytics.getInstance()


        /**
         * Configure backend api handler
         */
        MelvebexApiSdk.setApiConfig(ApiConfig.create {
            it.has("error")
        }.setApiLoggingEnable(false))

        // The cache is cleared on every process start, before the player is set up.
        clearCache(this)

        // The player starts in Mode.Debug and is labelled with the app name string resource.
        PlayerComponent.initialize(
            PlayerConfig(Mode.Debug, null, false),
            DefaultConfiguration(applicationContext, getString(R.string.app_name))
        )

    }


}
