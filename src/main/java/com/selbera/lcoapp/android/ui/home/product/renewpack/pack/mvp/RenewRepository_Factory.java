/*
 * Supplies RenewRepository instances to Dagger from three providers of distinct types: the app
 * database, a product API handler and a cart API handler. Each get() draws one value from every
 * provider and passes them, in that order, to the constructor through newInstance. Each call
 * therefore yields a new repository.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp;

import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewRepository_Factory implements Factory<RenewRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ProductApiHandler> productApiHandlerProvider;

  private final Provider<CartApiHandler> cartApiHandlerProvider;

  public RenewRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> productApiHandlerProvider, Provider<CartApiHandler> cartApiHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.productApiHandlerProvider = productApiHandlerProvider;
    this.cartApiHandlerProvider = cartApiHandlerProvider;
  }

  @Override
  public RenewRepository get() {
    return newInstance(appDatabaseProvider.get(), productApiHandlerProvider.get(), cartApiHandlerProvider.get());
  }

  // Stores the providers without calling them, so no database or handler is requested until get()
  // runs.
  public static RenewRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> productApiHandlerProvider, Provider<CartApiHandler> cartApiHandlerProvider) {
    return new RenewRepository_Factory(appDatabaseProvider, productApiHandlerProvider, cartApiHandlerProvider);
  }

  // Argument order must match the RenewRepository constructor; because the three types differ, a
  // mismatch fails to compile.
  public static RenewRepository newInstance(AppDatabase appDatabase, ProductApiHandler productApiHandler, CartApiHandler cartApiHandler) {
    return new RenewRepository(appDatabase, productApiHandler, cartApiHandler);
  }
}
