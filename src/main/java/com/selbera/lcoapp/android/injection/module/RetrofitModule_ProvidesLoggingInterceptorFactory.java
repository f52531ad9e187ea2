/*
 * Supplies the HttpLoggingInterceptor that RetrofitModule builds; it needs no inputs, so get()
 * just calls the module through the static helper.
 */
package com.selbera.lcoapp.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor(module);
  }

  public static RetrofitModule_ProvidesLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(RetrofitModule instance) {
    // A null from the module ends in NullPointerException here, so every caller receives a real
    // interceptor.
    return Preconditions.checkNotNull(instance.providesLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
