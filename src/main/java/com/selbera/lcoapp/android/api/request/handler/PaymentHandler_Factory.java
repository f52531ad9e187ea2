/*
 * Supplies PaymentHandler objects. The constructor stores a Retrofit provider and a Context
 * provider. Each get resolves the Context and builds a new handler via newInstance, passing the
 * Retrofit provider through so Retrofit is obtained only when the handler requests it.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentHandler_Factory implements Factory<PaymentHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public PaymentHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentHandler get() {
    // Nothing is cached, so two calls give two handlers.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static PaymentHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new PaymentHandler_Factory(retrofitProvider, contextProvider);
  }

  public static PaymentHandler newInstance(Provider<Retrofit> retrofitProvider, Context context) {
    return new PaymentHandler(retrofitProvider, context);
  }
}
