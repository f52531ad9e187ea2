package com.selbera.lcoapp.android.ui

import android.os.Looper
import androidx.room.Room
import com.melvebex.api.config.ApiConfig
import com.melvebex.api.config.MelvebexApiSdk
import com.selbera.lcoapp.android.PortalStandIn
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.injection.module.ConfigModule
import com.selbera.lcoapp.android.injection.module.GsonModule
import com.selbera.lcoapp.android.injection.module.RetrofitModule
import com.selbera.lcoapp.android.ui.login.mvp.LoginRepository
import dagger.Lazy
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import javax.inject.Provider

/** The app's own network, database and preference objects, wired as the Dagger modules wire them, against the portal stand-in. */
class ShellGraph {
    val context = RuntimeEnvironment.getApplication()
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
    val prefs = PreferenceManager(context)
    val retrofit: Provider<Retrofit> = Provider { retrofitInstance }
    val lcoApiHandler by lazy { LcoApiHandler(retrofit, context, db, prefs) }

    private val retrofitInstance: Retrofit by lazy {
        PortalStandIn.start()
        MelvebexApiSdk.setApiConfig(ApiConfig.create { it.has("error") }.setApiLoggingEnable(false))
        val module = RetrofitModule()
        val client = module.providesOkHttpClient(context, Lazy { module.providesLoggingInterceptor() },
            module.providesCookieGenerator(context), null)
        val gson = GsonModule()
        module.providesRetrofit(Provider { ConfigModule().providesBaseUrl() }, client, gson.providesGsonFactory(gson.providesGson()))
    }

    /** Signs LCO1001 in, as LoginActivity does, so that the portal answers the calls that need a session. */
    fun signIn() {
        var done = false
        LoginRepository(lcoApiHandler, db, prefs).login("LCO1001", "Sunrise@1001", true, { done = true }, { error(it.reason) })
        await { done }
    }

    fun close() = db.close()

    /** Runs the main looper until [done] holds, as the answers of the portal arrive there. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer from the portal stand-in" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
