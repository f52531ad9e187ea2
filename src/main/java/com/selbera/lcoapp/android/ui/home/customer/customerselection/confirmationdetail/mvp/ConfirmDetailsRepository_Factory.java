/*
 * Builds ConfirmDetailsRepository for dependency injection from an AppDatabase provider and an
 * LcoCustomerApiHandler provider. get() reads both and passes them to newInstance, which calls the
 * repository constructor with the database first and the handler second.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmDetailsRepository_Factory implements Factory<ConfirmDetailsRepository> {
  // The factory holds providers rather than values, so no database or handler is obtained until
  // get() is called.
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LcoCustomerApiHandler> customerApiHandlerProvider;

  public ConfirmDetailsRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<LcoCustomerApiHandler> customerApiHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.customerApiHandlerProvider = customerApiHandlerProvider;
  }

  @Override
  public ConfirmDetailsRepository get() {
    return newInstance(appDatabaseProvider.get(), customerApiHandlerProvider.get());
  }

  public static ConfirmDetailsRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<LcoCustomerApiHandler> customerApiHandlerProvider) {
    return new ConfirmDetailsRepository_Factory(appDatabaseProvider, customerApiHandlerProvider);
  }

  // Static entry point for callers that already hold both dependencies.
  public static ConfirmDetailsRepository newInstance(AppDatabase appDatabase, LcoCustomerApiHandler customerApiHandler) {
    return new ConfirmDetailsRepository(appDatabase, customerApiHandler);
  }
}
