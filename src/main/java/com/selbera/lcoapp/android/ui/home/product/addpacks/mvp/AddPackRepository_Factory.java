/*
 * Supplies AddPackRepository instances to Dagger from four providers: the app database, the
 * preference manager, the cart API handler and the product API handler. Each get() reads all four
 * providers in that order and passes the results to newInstance, which constructs a new
 * repository.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.mvp;

import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPackRepository_Factory implements Factory<AddPackRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CartApiHandler> cartApiHandlerProvider;

  // Holds the ProductApiHandler provider, which supplies the fourth and last constructor argument.
  private final Provider<ProductApiHandler> apiHandlerProvider;

  public AddPackRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CartApiHandler> cartApiHandlerProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.cartApiHandlerProvider = cartApiHandlerProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public AddPackRepository get() {
    // Argument positions must match the AddPackRepository constructor: database, preferences, cart
    // handler, product handler. Any change to that constructor needs the same change here.
    return newInstance(appDatabaseProvider.get(), preferenceManagerProvider.get(), cartApiHandlerProvider.get(), apiHandlerProvider.get());
  }

  // create builds the factory from the same four providers in the same order.
  public static AddPackRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CartApiHandler> cartApiHandlerProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    return new AddPackRepository_Factory(appDatabaseProvider, preferenceManagerProvider, cartApiHandlerProvider, apiHandlerProvider);
  }

  public static AddPackRepository newInstance(AppDatabase appDatabase, PreferenceManager preferenceManager, CartApiHandler cartApiHandler, ProductApiHandler apiHandler) {
    return new AddPackRepository(appDatabase, preferenceManager, cartApiHandler, apiHandler);
  }
}
