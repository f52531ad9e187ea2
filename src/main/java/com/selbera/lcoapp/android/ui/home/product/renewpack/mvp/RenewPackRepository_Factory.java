/*
 * Supplies RenewPackRepository instances to Dagger. Each get() takes an AppDatabase from the
 * provider and passes it to the constructor through newInstance, so every call returns a new
 * repository.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.mvp;

import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewPackRepository_Factory implements Factory<RenewPackRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RenewPackRepository_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RenewPackRepository get() {
    return newInstance(appDatabaseProvider.get());
  }

  // Wraps the provider without calling it, so the database is requested only inside get().
  public static RenewPackRepository_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new RenewPackRepository_Factory(appDatabaseProvider);
  }

  public static RenewPackRepository newInstance(AppDatabase appDatabase) {
    return new RenewPackRepository(appDatabase);
  }
}
