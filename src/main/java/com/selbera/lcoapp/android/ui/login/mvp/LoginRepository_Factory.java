/*
 * Dagger factory for LoginRepository that holds one provider per constructor dependency: the API
 * handler, the app database and the preference manager. Each get() asks all three providers in
 * turn and hands the results to newInstance, which runs the repository constructor, while create()
 * only stores the providers.
 */
package com.selbera.lcoapp.android.ui.login.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LoginRepository_Factory(Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LoginRepository get() {
    // The providers are asked again on every call, so whether repositories share these objects
    // depends on each provider's own scoping, not on this factory.
    return newInstance(lcoApiHandlerProvider.get(), appDatabaseProvider.get(), preferenceManagerProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<LcoApiHandler> lcoApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LoginRepository_Factory(lcoApiHandlerProvider, appDatabaseProvider, preferenceManagerProvider);
  }

  public static LoginRepository newInstance(LcoApiHandler lcoApiHandler, AppDatabase appDatabase, PreferenceManager preferenceManager) {
    return new LoginRepository(lcoApiHandler, appDatabase, preferenceManager);
  }
}
