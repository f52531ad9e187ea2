/*
 * Supplies CartApiHandler instances. get fetches a Context from its provider and passes it,
 * together with the unresolved Retrofit provider, to newInstance, which calls the constructor. No
 * instance is cached, so every get returns a new handler.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartApiHandler_Factory implements Factory<CartApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public CartApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartApiHandler get() {
    // Retrofit is not fetched here, because the handler receives the provider and can resolve it
    // later.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static CartApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new CartApiHandler_Factory(retrofitProvider, contextProvider);
  }

  public static CartApiHandler newInstance(Provider<Retrofit> retrofitProvider, Context context) {
    return new CartApiHandler(retrofitProvider, context);
  }
}
