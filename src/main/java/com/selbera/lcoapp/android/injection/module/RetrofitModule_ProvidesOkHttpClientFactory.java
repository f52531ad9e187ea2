/*
 * Builds the OkHttpClient from RetrofitModule out of four inputs: a Context, the logging
 * interceptor, a CookieGenerator and an X509TrustManager. Providers for them are stored at
 * construction; each get() resolves three of them, wraps the interceptor provider in a Lazy, and
 * calls the module through the static helper, which throws NullPointerException on a null client.
 */
package com.selbera.lcoapp.android.injection.module;

import android.content.Context;
import com.melvebex.api.session.CookieGenerator;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CookieGenerator> cookieGeneratorProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  /**
   * Only stores the providers; none of the inputs is created until get() runs.
   */
  public RetrofitModule_ProvidesOkHttpClientFactory(RetrofitModule module, Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<CookieGenerator> cookieGeneratorProvider, Provider<X509TrustManager> trustManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cookieGeneratorProvider = cookieGeneratorProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is built only if the module calls get() on the Lazy, and DoubleCheck then
    // caches it within that Lazy; the next call here makes a new Lazy, so that caching does not
    // span clients.
    return providesOkHttpClient(module, contextProvider.get(), DoubleCheck.lazy(loggingInterceptorProvider), cookieGeneratorProvider.get(), trustManagerProvider.get());
  }

  public static RetrofitModule_ProvidesOkHttpClientFactory create(RetrofitModule module, Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<CookieGenerator> cookieGeneratorProvider, Provider<X509TrustManager> trustManagerProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(module, contextProvider, loggingInterceptorProvider, cookieGeneratorProvider, trustManagerProvider);
  }

  /**
   * Takes the interceptor as a Lazy, as get() passes it, so the module decides whether to build
   * it; the client it returns must not be null.
   */
  public static OkHttpClient providesOkHttpClient(RetrofitModule instance, Context context, Lazy<HttpLoggingInterceptor> loggingInterceptor, CookieGenerator cookieGenerator, X509TrustManager trustManager) {
    return Preconditions.checkNotNull(instance.providesOkHttpClient(context, loggingInterceptor, cookieGenerator, trustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
