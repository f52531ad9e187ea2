/*
 * Dagger factory that builds a PayForBoxRepository from providers of the payment handler and the
 * app database, resolving both only when an instance is requested.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp;

import com.selbera.lcoapp.android.api.request.handler.PaymentHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayForBoxRepository_Factory implements Factory<PayForBoxRepository> {
  private final Provider<PaymentHandler> paymentHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PayForBoxRepository_Factory(Provider<PaymentHandler> paymentHandlerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PayForBoxRepository get() {
    // Both providers are asked again on every get(), so each call returns a new repository, with
    // the handler first and the database second, as the constructor takes them.
    return newInstance(paymentHandlerProvider.get(), appDatabaseProvider.get());
  }

  public static PayForBoxRepository_Factory create(
      Provider<PaymentHandler> paymentHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PayForBoxRepository_Factory(paymentHandlerProvider, appDatabaseProvider);
  }

  public static PayForBoxRepository newInstance(PaymentHandler paymentHandler, AppDatabase appDatabase) {
    return new PayForBoxRepository(paymentHandler, appDatabase);
  }
}
