/*
 * Supplies ModifyPackRepository instances to Dagger. Its only dependency is the AppDatabase, which
 * is read from the provider on each get() and passed to newInstance to build a new repository.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp;

import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyPackRepository_Factory implements Factory<ModifyPackRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ModifyPackRepository_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ModifyPackRepository get() {
    // Whether the database is shared is decided by the provider's binding, not here.
    return newInstance(appDatabaseProvider.get());
  }

  public static ModifyPackRepository_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new ModifyPackRepository_Factory(appDatabaseProvider);
  }

  public static ModifyPackRepository newInstance(AppDatabase appDatabase) {
    return new ModifyPackRepository(appDatabase);
  }
}
