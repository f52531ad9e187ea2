/*
 * Supplies SingleOneDigitalRepository instances to Dagger from four providers: the app database, a
 * cart API handler and two ProductApiHandler providers. Each get() call draws one value from every
 * provider, in field order. It passes them to the constructor through newInstance, so each call
 * yields a new repository.
 */
package com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp;

import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleOneDigitalRepository_Factory implements Factory<SingleOneDigitalRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ProductApiHandler> productApiHandlerProvider;

  private final Provider<CartApiHandler> cartApiHandlerProvider;

  // Same type as productApiHandlerProvider, with cartApiHandlerProvider between them. Only
  // argument position separates the two product handlers, so the constructor, create, get and
  // newInstance must keep the same order, or the handlers swap without a compile error.
  private final Provider<ProductApiHandler> apiHandlerProvider;

  public SingleOneDigitalRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> productApiHandlerProvider, Provider<CartApiHandler> cartApiHandlerProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.productApiHandlerProvider = productApiHandlerProvider;
    this.cartApiHandlerProvider = cartApiHandlerProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public SingleOneDigitalRepository get() {
    return newInstance(appDatabaseProvider.get(), productApiHandlerProvider.get(), cartApiHandlerProvider.get(), apiHandlerProvider.get());
  }

  public static SingleOneDigitalRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> productApiHandlerProvider, Provider<CartApiHandler> cartApiHandlerProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    return new SingleOneDigitalRepository_Factory(appDatabaseProvider, productApiHandlerProvider, cartApiHandlerProvider, apiHandlerProvider);
  }

  // Builds directly from ready values. get() uses it too, so any change to the constructor
  // arguments happens here.
  public static SingleOneDigitalRepository newInstance(AppDatabase appDatabase, ProductApiHandler productApiHandler, CartApiHandler cartApiHandler, ProductApiHandler apiHandler) {
    return new SingleOneDigitalRepository(appDatabase, productApiHandler, cartApiHandler, apiHandler);
  }
}
