/*
 * Supplies TicketApiHandler objects to Dagger. get() resolves the context at call time and passes
 * the Retrofit provider unresolved, so the handler obtains Retrofit itself when it needs it.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class TicketApiHandler_Factory implements Factory<TicketApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public TicketApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketApiHandler get() {
    // Each call yields a new TicketApiHandler; this factory keeps no instance.
    return newInstance(retrofitProvider, contextProvider.get());
  }

  public static TicketApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new TicketApiHandler_Factory(retrofitProvider, contextProvider);
  }

  public static TicketApiHandler newInstance(Provider<Retrofit> retrofit, Context context) {
    return new TicketApiHandler(retrofit, context);
  }
}
