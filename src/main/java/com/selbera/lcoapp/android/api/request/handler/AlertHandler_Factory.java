/*
 * Builds AlertHandler objects for the dependency graph. get resolves the Context right away but
 * passes the Retrofit provider itself through newInstance, so the handler decides when a Retrofit
 * is obtained. Each get call constructs a new handler.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlertHandler_Factory implements Factory<AlertHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public AlertHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertHandler get() {
    // Only the Context is resolved here, and retrofitProvider stays unresolved.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static AlertHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new AlertHandler_Factory(retrofitProvider, contextProvider);
  }

  public static AlertHandler newInstance(Provider<Retrofit> retrofitProvider, Context context) {
    return new AlertHandler(retrofitProvider, context);
  }
}
