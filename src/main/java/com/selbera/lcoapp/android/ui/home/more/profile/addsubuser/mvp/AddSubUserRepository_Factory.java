/*
 * Supplies AddSubUserRepository objects, each built from a SubUserApiHandler and an AppDatabase
 * pulled from two providers. Callers either keep a factory from create and call get, or call
 * newInstance directly with dependencies they already have.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp;

import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSubUserRepository_Factory implements Factory<AddSubUserRepository> {
  private final Provider<SubUserApiHandler> subUserApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AddSubUserRepository_Factory(Provider<SubUserApiHandler> subUserApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.subUserApiHandlerProvider = subUserApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddSubUserRepository get() {
    // Both providers are queried on every call, API handler first and then database, in the
    // constructor's argument order. Each call produces a new repository, while any sharing of the
    // handler or database is left to how those providers are scoped.
    return newInstance(subUserApiHandlerProvider.get(), appDatabaseProvider.get());
  }

  public static AddSubUserRepository_Factory create(
      Provider<SubUserApiHandler> subUserApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AddSubUserRepository_Factory(subUserApiHandlerProvider, appDatabaseProvider);
  }

  public static AddSubUserRepository newInstance(SubUserApiHandler subUserApiHandler,
      AppDatabase appDatabase) {
    return new AddSubUserRepository(subUserApiHandler, appDatabase);
  }
}
