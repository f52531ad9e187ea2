/*
 * Dagger factory for SplashScreenRepository that keeps one provider for each of its four
 * constructor arguments: the preference manager, a Context, the app database and the API handler.
 * get() reads every provider and forwards the values to newInstance, which calls the constructor,
 * while create() only stores the providers.
 */
package com.selbera.lcoapp.android.ui.splash.mvp;

import android.content.Context;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenRepository_Factory implements Factory<SplashScreenRepository> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  public SplashScreenRepository_Factory(Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LcoApiHandler> lcoApiHandlerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
  }

  @Override
  public SplashScreenRepository get() {
    // Arguments are read in constructor order, and the factory adds no caching, so each get()
    // yields a new repository built from whatever instances the providers return.
    return newInstance(preferenceManagerProvider.get(), contextProvider.get(), appDatabaseProvider.get(), lcoApiHandlerProvider.get());
  }

  public static SplashScreenRepository_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<LcoApiHandler> lcoApiHandlerProvider) {
    return new SplashScreenRepository_Factory(preferenceManagerProvider, contextProvider, appDatabaseProvider, lcoApiHandlerProvider);
  }

  /**
   * Can be called directly with ready objects, without going through the providers.
   */
  public static SplashScreenRepository newInstance(PreferenceManager preferenceManager, Context context, AppDatabase appDatabase, LcoApiHandler lcoApiHandler) {
    return new SplashScreenRepository(preferenceManager, context, appDatabase, lcoApiHandler);
  }
}
