/*
 * Produces ChangePasswordRepository objects that combine an LcoApiHandler with the AppDatabase,
 * both drawn from providers held by the factory. The static create and newInstance methods let the
 * object graph either keep a reusable factory or construct a repository directly.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChangePasswordRepository_Factory(Provider<LcoApiHandler> lcoApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // Providers are resolved in constructor order on every call, and nothing is cached in this
    // factory. Two calls give two separate repositories.
    return newInstance(lcoApiHandlerProvider.get(), appDatabaseProvider.get());
  }

  public static ChangePasswordRepository_Factory create(
      Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ChangePasswordRepository_Factory(lcoApiHandlerProvider, appDatabaseProvider);
  }

  public static ChangePasswordRepository newInstance(LcoApiHandler lcoApiHandler,
      AppDatabase appDatabase) {
    return new ChangePasswordRepository(lcoApiHandler, appDatabase);
  }
}
