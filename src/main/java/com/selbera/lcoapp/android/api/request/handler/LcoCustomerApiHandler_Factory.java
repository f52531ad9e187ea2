/*
 * Creates LcoCustomerApiHandler instances for the dependency graph. Its get resolves the Context
 * from contextProvider on each call and hands it to newInstance, along with the Retrofit provider
 * still unresolved. newInstance invokes the handler's constructor and returns a new object.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LcoCustomerApiHandler_Factory implements Factory<LcoCustomerApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public LcoCustomerApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LcoCustomerApiHandler get() {
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static LcoCustomerApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new LcoCustomerApiHandler_Factory(retrofitProvider, contextProvider);
  }

  /**
   * Static entry point that needs no factory. The Retrofit dependency is passed as a Provider, so
   * resolving it stays with the handler.
   */
  public static LcoCustomerApiHandler newInstance(Provider<Retrofit> retrofitProvider,
      Context context) {
    return new LcoCustomerApiHandler(retrofitProvider, context);
  }
}
