/*
 * Supplies CustomerSelectionPackRepository to dependency injection by handing the repository
 * constructor an LcoCustomerApiHandler read from a provider.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerSelectionPackRepository_Factory implements Factory<CustomerSelectionPackRepository> {
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  public CustomerSelectionPackRepository_Factory(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
  }

  @Override
  public CustomerSelectionPackRepository get() {
    // The handler is read only here, once per call. Constructing the factory therefore obtains
    // nothing, and each get() returns a separate repository.
    return newInstance(lcoCustomerApiHandlerProvider.get());
  }

  public static CustomerSelectionPackRepository_Factory create(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    return new CustomerSelectionPackRepository_Factory(lcoCustomerApiHandlerProvider);
  }

  // Static shortcut that skips the provider when the handler is already at hand.
  public static CustomerSelectionPackRepository newInstance(LcoCustomerApiHandler lcoCustomerApiHandler) {
    return new CustomerSelectionPackRepository(lcoCustomerApiHandler);
  }
}
