/*
 * Builds the app's HTTP stack for injection: a singleton OkHttpClient with timeouts, cookies, a
 * disk cache, interceptors and optional TLS settings, and a Retrofit instance built on that
 * client. providesTrustManager and providesCookieGenerator feed providesOkHttpClient, and its
 * client feeds providesRetrofit along with the base URL and converter factory. The SDK config
 * flags are read once, when the singleton client is built.
 */
package com.selbera.lcoapp.android.injection.module

import android.content.Context

import com.selbera.lcoapp.android.base.NetworkCacheInterceptor
import com.melvebex.api.CustomSSLSocketFactory
import com.melvebex.api.config.MelvebexApiSdk
import com.melvebex.api.session.CookieGenerator
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.arc.inject.scope.BaseURL

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.io.File
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import javax.inject.Provider
import javax.inject.Singleton
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit

@Module
class RetrofitModule {

    /**
     * This is unscoped, so each injection builds a new Retrofit and reads the base URL through the
     * Provider at that moment, while the client is the shared singleton.
     */
    @Provides
    fun providesRetrofit(
        @BaseURL baseURL: Provider<String>,
        httpClient: OkHttpClient,
        factory: Converter.Factory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseURL.get())
            .client(httpClient)
            .addConverterFactory(factory)
            .build()
    }

    @Provides
    @Singleton
    fun providesOkHttpClient(
        @AppContext context: Context,
        loggingInterceptor: Lazy<HttpLoggingInterceptor>,
        cookieGenerator: CookieGenerator,
        trustManager: X509TrustManager?
    ): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // NONE keeps this interceptor silent; the configured logging interceptor is added below.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        val apiCacheDir = File(context.cacheDir, "api_cache")
        val cacheControl = CacheControl.Builder()
            .onlyIfCached()
            .build()

        // Application interceptors run in the order they are added. NetworkCacheInterceptor runs
        // only for requests that go past the cache to the network.
        val builder = OkHttpClient.Builder()
            .readTimeout(200, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .cookieJar(JavaNetCookieJar(cookieGenerator.cookieHandler))

            .addNetworkInterceptor(NetworkCacheInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor {
                val request = it.request()
                // The rebuilt request is not used; the original request proceeds unchanged
                request.newBuilder().header(
                    "Cache-Control",
                    cacheControl.toString()
                ).build()
                it.proceed(request)
            }
        // The flag is set just before it is read, so the cache is always installed, and the SDK's
        // global config keeps the true value afterwards.
        MelvebexApiSdk.getApiConfig().isCacheEnabled = true
        if (MelvebexApiSdk.getApiConfig().isCacheEnabled) {
            // 10L * 1024L * 1024L = 10,485,760 bytes, stored in api_cache under the app cache
            // directory.
            builder.cache(Cache(apiCacheDir, 10L * 1024L * 1024L))
        }

        if (MelvebexApiSdk.getApiConfig().isApiLoggingEnabled) {
            // Because of Lazy, the BODY-level interceptor is only created when this flag is on.
            builder.addInterceptor(loggingInterceptor.get())
        }

        // When this is null, OkHttp keeps its default socket factory and trust settings.
        if (trustManager != null) {
            // Pair the custom socket factory with the platform trust manager
            val sslContext = CustomSSLSocketFactory()
            builder.sslSocketFactory(sslContext, trustManager)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun providesLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    // Returns the platform's single default X509 trust manager, or null if there is none
    @Singleton
    @Provides
    internal fun providesTrustManager(): X509TrustManager? {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())!!
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            var trustManager: X509TrustManager? = null
            // If there are several managers, or the only one is not X509, the result stays null.
            if (trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                trustManager = trustManagers[0] as X509TrustManager
            }
            return trustManager
        } catch (e: NoSuchAlgorithmException) {
            // Failures are only printed, and control falls to the final return null, so the client
            // skips custom TLS.
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * This is unscoped, so each injection creates a new CookieGenerator, while the singleton
     * client keeps the one it got when built.
     */
    @Provides
    fun providesCookieGenerator(@AppContext context: Context): CookieGenerator {
        return CookieGenerator(context)
    }
}
