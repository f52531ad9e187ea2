/*
 * Builds ReportHandler objects on demand. get resolves the Context from its provider and passes
 * it, with the still-unresolved Retrofit provider, to newInstance, which calls the ReportHandler
 * constructor.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportHandler_Factory implements Factory<ReportHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public ReportHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportHandler get() {
    // Every call constructs a new handler. Any Retrofit instance is fetched later by the handler
    // through the provider it receives.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static ReportHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new ReportHandler_Factory(retrofitProvider, contextProvider);
  }

  public static ReportHandler newInstance(Provider<Retrofit> retrofitProvider, Context context) {
    return new ReportHandler(retrofitProvider, context);
  }
}
