/*
 * Supplies PackRepository instances to Dagger from an AppDatabase provider and a ProductApiHandler
 * provider. Each get() reads both and passes them to newInstance to build a new repository.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp;

import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackRepository_Factory implements Factory<PackRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  // Provider of the product API handler, which is passed second.
  private final Provider<ProductApiHandler> apiHandlerProvider;

  public PackRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public PackRepository get() {
    // The database comes first, then the product handler, matching the PackRepository constructor.
    // Both providers are consulted on every call.
    return newInstance(appDatabaseProvider.get(), apiHandlerProvider.get());
  }

  public static PackRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    return new PackRepository_Factory(appDatabaseProvider, apiHandlerProvider);
  }

  public static PackRepository newInstance(AppDatabase appDatabase, ProductApiHandler apiHandler) {
    return new PackRepository(appDatabase, apiHandler);
  }
}
