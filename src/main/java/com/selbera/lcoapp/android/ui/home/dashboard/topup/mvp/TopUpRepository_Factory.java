/*
 * Dagger factory for TopUpRepository. It stores providers of the payment handler, the app database
 * and lcoApiHandler, and resolves all three only when get() is called.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpRepository_Factory implements Factory<TopUpRepository> {
  private final Provider<PaymentHandler> paymentHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  /**
   * The providers are kept as given, so building the factory creates none of the dependencies.
   */
  public TopUpRepository_Factory(Provider<PaymentHandler> paymentHandlerProvider, Provider<AppDatabase> appDatabaseProvider, Provider<LcoApiHandler> lcoApiHandlerProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
  }

  @Override
  public TopUpRepository get() {
    // Each get() asks every provider again and returns a new repository, with the arguments in the
    // constructor's order: handler, database, lcoApiHandler.
    return newInstance(paymentHandlerProvider.get(), appDatabaseProvider.get(), lcoApiHandlerProvider.get());
  }

  public static TopUpRepository_Factory create(
      Provider<PaymentHandler> paymentHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<LcoApiHandler> lcoApiHandlerProvider) {
    return new TopUpRepository_Factory(paymentHandlerProvider, appDatabaseProvider, lcoApiHandlerProvider);
  }

  /**
   * Builds the repository from ready instances without touching any provider.
   */
  public static TopUpRepository newInstance(PaymentHandler paymentHandler, AppDatabase appDatabase, LcoApiHandler lcoApiHandler) {
    return new TopUpRepository(paymentHandler, appDatabase, lcoApiHandler);
  }
}
