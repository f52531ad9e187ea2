/*
 * Builds MainRepository objects from four providers: cart API handler, app database, preference
 * manager and alert handler. get() asks all four on every call, in that order, and passes the
 * results to newInstance, which calls the constructor. The factory holds only the providers. Each
 * call to get() returns a fresh repository.
 */
package com.selbera.lcoapp.android.ui.home.mvp;

import com.selbera.lcoapp.android.api.request.handler.AlertHandler;
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<CartApiHandler> cartApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AlertHandler> alertHandlerProvider;

  public MainRepository_Factory(Provider<CartApiHandler> cartApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AlertHandler> alertHandlerProvider) {
    this.cartApiHandlerProvider = cartApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.alertHandlerProvider = alertHandlerProvider;
  }

  @Override
  public MainRepository get() {
    // The argument order must match MainRepository's constructor of cart handler, database,
    // preferences, alerts; changing that constructor means updating this line and newInstance
    // together.
    return newInstance(cartApiHandlerProvider.get(), appDatabaseProvider.get(), preferenceManagerProvider.get(), alertHandlerProvider.get());
  }

  public static MainRepository_Factory create(
      Provider<CartApiHandler> cartApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AlertHandler> alertHandlerProvider) {
    return new MainRepository_Factory(cartApiHandlerProvider, appDatabaseProvider, preferenceManagerProvider, alertHandlerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a repository without providers.
   */
  public static MainRepository newInstance(CartApiHandler cartApiHandler, AppDatabase appDatabase, PreferenceManager preferenceManager, AlertHandler alertHandler) {
    return new MainRepository(cartApiHandler, appDatabase, preferenceManager, alertHandler);
  }
}
