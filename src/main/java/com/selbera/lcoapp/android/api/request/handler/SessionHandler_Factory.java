/*
 * Builds SessionHandler objects for Dagger's dependency graph. The four providers are stored once,
 * when the factory is constructed. Each get() call then resolves the context, database and
 * preference-manager providers on the spot. The Retrofit provider is passed through unresolved, so
 * SessionHandler receives a way to obtain Retrofit rather than an instance.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class SessionHandler_Factory implements Factory<SessionHandler> {
  /**
   * Stored as a provider and never resolved here, because newInstance accepts Provider<Retrofit>
   * and hands it unchanged to the SessionHandler constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SessionHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SessionHandler get() {
    // Every call builds a new SessionHandler. Whether the context, database and preference manager
    // are shared between calls depends only on how their providers are scoped.
    return newInstance(retrofitProvider, contextProvider.get(), appDatabaseProvider.get(), preferenceManagerProvider.get());
  }

  public static SessionHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SessionHandler_Factory(retrofitProvider, contextProvider, appDatabaseProvider, preferenceManagerProvider);
  }

  /**
   * Static entry point that skips the factory object. The arguments go to the constructor in the
   * order shown.
   */
  public static SessionHandler newInstance(Provider<Retrofit> retrofit, Context context,
      AppDatabase appDatabase, PreferenceManager preferenceManager) {
    return new SessionHandler(retrofit, context, appDatabase, preferenceManager);
  }
}
