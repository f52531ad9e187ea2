/*
 * Supplies MoreRepository instances from four providers: the LCO API handler, the app database,
 * the sub-user API handler and the preference manager. get() resolves all four providers on every
 * call and passes them to newInstance in the constructor's order. create() only stores the
 * providers. newInstance is the direct path for a caller that already holds all four dependencies.
 * No validation happens here, so a provider that hands out null passes it straight into the
 * repository.
 */
package com.selbera.lcoapp.android.ui.home.more.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreRepository_Factory implements Factory<MoreRepository> {
  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SubUserApiHandler> subUserApiHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MoreRepository_Factory(Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SubUserApiHandler> subUserApiHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.subUserApiHandlerProvider = subUserApiHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MoreRepository get() {
    // The order here must match the constructor: lcoApiHandler, appDatabase, subUserApiHandler,
    // then preferenceManager. Each provider is asked again on every call, so whether the database
    // or the handlers are shared depends on how the providers are scoped.
    return newInstance(lcoApiHandlerProvider.get(), appDatabaseProvider.get(), subUserApiHandlerProvider.get(), preferenceManagerProvider.get());
  }

  public static MoreRepository_Factory create(Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SubUserApiHandler> subUserApiHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new MoreRepository_Factory(lcoApiHandlerProvider, appDatabaseProvider, subUserApiHandlerProvider, preferenceManagerProvider);
  }

  public static MoreRepository newInstance(LcoApiHandler lcoApiHandler, AppDatabase appDatabase, SubUserApiHandler subUserApiHandler, PreferenceManager preferenceManager) {
    return new MoreRepository(lcoApiHandler, appDatabase, subUserApiHandler, preferenceManager);
  }
}
