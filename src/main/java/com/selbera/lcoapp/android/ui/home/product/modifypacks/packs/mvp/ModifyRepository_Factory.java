/*
 * Supplies ModifyRepository instances to Dagger from three providers: the app database and two
 * ProductApiHandler providers. Each get() call pulls one value from every provider and passes them
 * to newInstance, which calls the constructor, so nothing is cached in the factory.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp;

import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyRepository_Factory implements Factory<ModifyRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ProductApiHandler> productApiHandlerProvider;

  // Same type as productApiHandlerProvider, so only position tells the two apart. The order in the
  // constructor, create, get and newInstance must stay aligned, or the two handlers swap silently.
  private final Provider<ProductApiHandler> apiHandlerProvider;

  public ModifyRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> productApiHandlerProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.productApiHandlerProvider = productApiHandlerProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ModifyRepository get() {
    return newInstance(appDatabaseProvider.get(), productApiHandlerProvider.get(), apiHandlerProvider.get());
  }

  public static ModifyRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> productApiHandlerProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    return new ModifyRepository_Factory(appDatabaseProvider, productApiHandlerProvider, apiHandlerProvider);
  }

  public static ModifyRepository newInstance(AppDatabase appDatabase, ProductApiHandler productApiHandler, ProductApiHandler apiHandler) {
    return new ModifyRepository(appDatabase, productApiHandler, apiHandler);
  }
}
