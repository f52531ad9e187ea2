/*
 * Supplies HardwareApiHandler objects. get takes one Context from its provider and passes it, with
 * the untouched Retrofit provider, to newInstance, so the handler itself chooses when, and
 * whether, a Retrofit instance is fetched.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HardwareApiHandler_Factory implements Factory<HardwareApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public HardwareApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HardwareApiHandler get() {
    // Returns a new handler each time, and the Context is looked up again on every call.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static HardwareApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new HardwareApiHandler_Factory(retrofitProvider, contextProvider);
  }

  public static HardwareApiHandler newInstance(Provider<Retrofit> retrofitProvider,
      Context context) {
    return new HardwareApiHandler(retrofitProvider, context);
  }
}
