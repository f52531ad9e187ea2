/*
 * Builds CustomerSelectionRepository for dependency injection from three providers: the customer
 * API handler, the LcoApiHandler and the app database. The constructor only stores them. get()
 * reads each once, in that order, and newInstance passes them to the repository constructor in the
 * same order.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerSelectionRepository_Factory implements Factory<CustomerSelectionRepository> {
  // The factory holds providers, so no handler or database is obtained until get() runs.
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CustomerSelectionRepository_Factory(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider, Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CustomerSelectionRepository get() {
    // Every call produces a separate repository with its own call fields, so cancelling one
    // repository does not touch another's requests.
    return newInstance(lcoCustomerApiHandlerProvider.get(), lcoApiHandlerProvider.get(), appDatabaseProvider.get());
  }

  public static CustomerSelectionRepository_Factory create(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider, Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new CustomerSelectionRepository_Factory(lcoCustomerApiHandlerProvider, lcoApiHandlerProvider, appDatabaseProvider);
  }

  public static CustomerSelectionRepository newInstance(LcoCustomerApiHandler lcoCustomerApiHandler, LcoApiHandler lcoApiHandler, AppDatabase appDatabase) {
    return new CustomerSelectionRepository(lcoCustomerApiHandler, lcoApiHandler, appDatabase);
  }
}
