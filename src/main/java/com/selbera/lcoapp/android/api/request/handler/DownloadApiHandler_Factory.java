/*
 * Creates DownloadApiHandler objects on demand for injection. The static create wraps the two
 * providers, and get resolves only the Context. newInstance then builds the handler with that
 * Context and the Retrofit provider as is, so building a Retrofit waits until the handler asks for
 * one.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DownloadApiHandler_Factory implements Factory<DownloadApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public DownloadApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadApiHandler get() {
    // A new handler results from every call, and nothing is stored between calls.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static DownloadApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new DownloadApiHandler_Factory(retrofitProvider, contextProvider);
  }

  public static DownloadApiHandler newInstance(Provider<Retrofit> retrofitProvider, Context context) {
    return new DownloadApiHandler(retrofitProvider, context);
  }
}
