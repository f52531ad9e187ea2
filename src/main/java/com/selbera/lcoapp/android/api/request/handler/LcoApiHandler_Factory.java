/*
 * Builds LcoApiHandler objects, which need four dependencies rather than the two the other handler
 * factories take. get resolves the Context, AppDatabase and PreferenceManager at call time. The
 * Retrofit provider is forwarded unresolved, so the handler can fetch Retrofit later.
 */
package com.selbera.lcoapp.android.api.request.handler;

import android.content.Context;

import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LcoApiHandler_Factory implements Factory<LcoApiHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LcoApiHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LcoApiHandler get() {
    // The three get calls run left to right in argument order, each once per handler, and a new
    // handler is built every time.
    return newInstance(retrofitProvider, contextProvider.get(), appDatabaseProvider.get(), preferenceManagerProvider.get());
  }

  public static LcoApiHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LcoApiHandler_Factory(retrofitProvider, contextProvider, appDatabaseProvider, preferenceManagerProvider);
  }

  /**
   * Parameter order here must match the LcoApiHandler constructor: Retrofit provider, Context,
   * database, then preference manager.
   */
  public static LcoApiHandler newInstance(Provider<Retrofit> retrofitProvider, Context context,
      AppDatabase appDatabase, PreferenceManager preferenceManager) {
    return new LcoApiHandler(retrofitProvider, context, appDatabase, preferenceManager);
  }
}
