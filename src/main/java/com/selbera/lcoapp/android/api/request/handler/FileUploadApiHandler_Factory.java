/*
 * Produces FileUploadApiHandler instances. The factory keeps a Retrofit provider and a Context
 * provider. Each get resolves the Context, then builds a new handler through newInstance,
 * forwarding the Retrofit provider itself rather than a Retrofit.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FileUploadApiHandler_Factory implements Factory<FileUploadApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public FileUploadApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUploadApiHandler get() {
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static FileUploadApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new FileUploadApiHandler_Factory(retrofitProvider, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly and skip the factory object, and the
   * Retrofit argument stays a Provider.
   */
  public static FileUploadApiHandler newInstance(Provider<Retrofit> retrofitProvider,
      Context context) {
    return new FileUploadApiHandler(retrofitProvider, context);
  }
}
