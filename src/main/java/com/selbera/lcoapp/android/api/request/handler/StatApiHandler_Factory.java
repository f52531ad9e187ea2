/*
 * Supplies StatApiHandler objects to Dagger. get() resolves the Context provider at call time and
 * forwards the Retrofit provider untouched, so the handler decides when to obtain Retrofit.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class StatApiHandler_Factory implements Factory<StatApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public StatApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatApiHandler get() {
    // No instance is cached here, so each call produces a separate StatApiHandler.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static StatApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new StatApiHandler_Factory(retrofitProvider, contextProvider);
  }

  public static StatApiHandler newInstance(Provider<Retrofit> retrofit, Context context) {
    return new StatApiHandler(retrofit, context);
  }
}
