/*
 * Produces ProductApiHandler instances. create and the constructor just keep the two providers.
 * get pulls a Context from one and forwards the other, the Retrofit provider, without resolving
 * it, and newInstance then constructs the handler.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductApiHandler_Factory implements Factory<ProductApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public ProductApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductApiHandler get() {
    // Each call yields a separate handler and requests the Context from its provider again.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static ProductApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new ProductApiHandler_Factory(retrofitProvider, contextProvider);
  }

  public static ProductApiHandler newInstance(Provider<Retrofit> retrofitProvider, Context context) {
    return new ProductApiHandler(retrofitProvider, context);
  }
}
