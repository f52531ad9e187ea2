/*
 * Builds CartSummaryRepository objects from three dependencies: the AppDatabase, the
 * CartApiHandler and the LcoApiHandler. get() asks each provider for a value in that order and
 * hands the values to newInstance, which calls the repository constructor. create() only wraps the
 * providers and resolves nothing.
 */
package com.selbera.lcoapp.android.ui.home.cart.mvp;

import com.selbera.lcoapp.android.api.request.handler.CartApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartSummaryRepository_Factory implements Factory<CartSummaryRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CartApiHandler> cartApiHandlerProvider;

  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  public CartSummaryRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<CartApiHandler> cartApiHandlerProvider, Provider<LcoApiHandler> lcoApiHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.cartApiHandlerProvider = cartApiHandlerProvider;
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
  }

  @Override
  public CartSummaryRepository get() {
    // Each call resolves all three providers anew, so whether instances are shared depends on how
    // those providers are scoped, not on this factory.
    return newInstance(appDatabaseProvider.get(), cartApiHandlerProvider.get(), lcoApiHandlerProvider.get());
  }

  public static CartSummaryRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CartApiHandler> cartApiHandlerProvider,
      Provider<LcoApiHandler> lcoApiHandlerProvider) {
    return new CartSummaryRepository_Factory(appDatabaseProvider, cartApiHandlerProvider, lcoApiHandlerProvider);
  }

  /**
   * The argument order matches the constructor, so a change to the CartSummaryRepository
   * parameters needs the same change here.
   */
  public static CartSummaryRepository newInstance(AppDatabase appDatabase,
      CartApiHandler cartApiHandler, LcoApiHandler lcoApiHandler) {
    return new CartSummaryRepository(appDatabase, cartApiHandler, lcoApiHandler);
  }
}
