/*
 * Creates SubUserApiHandler objects for Dagger from three providers captured at construction. On
 * each get() call, the context and preference manager are resolved immediately. The Retrofit
 * provider is forwarded as-is, so the handler receives a provider, not a Retrofit instance.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class SubUserApiHandler_Factory implements Factory<SubUserApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get() call, so the handler sees whatever preference-manager instance this
   * provider's scope yields at that moment.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SubUserApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SubUserApiHandler get() {
    // Argument order follows the SubUserApiHandler constructor. A new handler is built on each
    // call; nothing is cached.
    return newInstance(retrofitProvider, contextProvider.get(), preferenceManagerProvider.get());
  }

  public static SubUserApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SubUserApiHandler_Factory(retrofitProvider, contextProvider, preferenceManagerProvider);
  }

  /**
   * Lets callers build the handler directly from already-resolved values plus the Retrofit
   * provider, without creating a factory.
   */
  public static SubUserApiHandler newInstance(Provider<Retrofit> retrofit, Context context,
      PreferenceManager preferenceManager) {
    return new SubUserApiHandler(retrofit, context, preferenceManager);
  }
}
