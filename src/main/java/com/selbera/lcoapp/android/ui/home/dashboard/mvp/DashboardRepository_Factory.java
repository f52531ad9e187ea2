/*
 * Dagger factory for DashboardRepository. It holds one provider per dependency, and on get() it
 * resolves each of them and passes the results to the repository's constructor. The static create
 * and newInstance let callers build the factory, or the repository, directly.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  /**
   * The five providers are stored as given, and none is resolved until get() runs, so building the
   * factory creates no handler, database or preference object.
   */
  private final Provider<StatApiHandler> statApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SubUserApiHandler> subUserApiHandlerProvider;

  public DashboardRepository_Factory(Provider<StatApiHandler> statApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SubUserApiHandler> subUserApiHandlerProvider) {
    this.statApiHandlerProvider = statApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.subUserApiHandlerProvider = subUserApiHandlerProvider;
  }

  @Override
  public DashboardRepository get() {
    // Resolves every provider on each call, in the order the constructor expects: statApiHandler,
    // appDatabase, lcoApiHandler, preferenceManager, subUserApiHandler. Each call yields a new
    // repository.
    return newInstance(statApiHandlerProvider.get(), appDatabaseProvider.get(), lcoApiHandlerProvider.get(), preferenceManagerProvider.get(), subUserApiHandlerProvider.get());
  }

  public static DashboardRepository_Factory create(
      Provider<StatApiHandler> statApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<LcoApiHandler> lcoApiHandlerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SubUserApiHandler> subUserApiHandlerProvider) {
    return new DashboardRepository_Factory(statApiHandlerProvider, appDatabaseProvider, lcoApiHandlerProvider, preferenceManagerProvider, subUserApiHandlerProvider);
  }

  /**
   * The argument order must match DashboardRepository's constructor; newInstance takes ready
   * instances and touches no provider.
   */
  public static DashboardRepository newInstance(StatApiHandler statApiHandler, AppDatabase appDatabase, LcoApiHandler lcoApiHandler, PreferenceManager preferenceManager, SubUserApiHandler subUserApiHandler) {
    return new DashboardRepository(statApiHandler, appDatabase, lcoApiHandler, preferenceManager, subUserApiHandler);
  }
}
