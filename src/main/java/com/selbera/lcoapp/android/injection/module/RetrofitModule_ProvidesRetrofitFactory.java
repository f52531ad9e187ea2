/*
 * Assembles the Retrofit instance from RetrofitModule using a base URL, an OkHttpClient and a
 * Converter.Factory. Each get() resolves the client and the converter factory first, then calls
 * the module through the static helper, which rejects a null Retrofit with NullPointerException.
 */
package com.selbera.lcoapp.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> baseURLProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public RetrofitModule_ProvidesRetrofitFactory(RetrofitModule module, Provider<String> baseURLProvider, Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> factoryProvider) {
    this.module = module;
    this.baseURLProvider = baseURLProvider;
    this.httpClientProvider = httpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    // The base URL is passed as its provider, not as a String, so the module reads it only when
    // and as often as it calls get() on it.
    return providesRetrofit(module, baseURLProvider, httpClientProvider.get(), factoryProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule module, Provider<String> baseURLProvider, Provider<OkHttpClient> httpClientProvider, Provider<Converter.Factory> factoryProvider) {
    return new RetrofitModule_ProvidesRetrofitFactory(module, baseURLProvider, httpClientProvider, factoryProvider);
  }

  /**
   * Mirrors get() for callers that already hold a client and a converter factory.
   */
  public static Retrofit providesRetrofit(RetrofitModule instance, Provider<String> baseURL, OkHttpClient httpClient, Converter.Factory factory) {
    return Preconditions.checkNotNull(instance.providesRetrofit(baseURL, httpClient, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
