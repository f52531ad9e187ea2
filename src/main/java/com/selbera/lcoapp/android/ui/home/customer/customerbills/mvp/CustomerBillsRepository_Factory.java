/*
 * Creates CustomerBillsRepository objects, each wrapping an LcoCustomerApiHandler taken from the
 * provider at the moment get() runs. create() only stores the provider, and newInstance does the
 * construction.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerBillsRepository_Factory implements Factory<CustomerBillsRepository> {
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  public CustomerBillsRepository_Factory(
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
  }

  @Override
  public CustomerBillsRepository get() {
    // The handler is fetched on every call, so two repositories share one handler only if its
    // provider is scoped.
    return newInstance(lcoCustomerApiHandlerProvider.get());
  }

  public static CustomerBillsRepository_Factory create(
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    return new CustomerBillsRepository_Factory(lcoCustomerApiHandlerProvider);
  }

  public static CustomerBillsRepository newInstance(
      LcoCustomerApiHandler lcoCustomerApiHandler) {
    return new CustomerBillsRepository(lcoCustomerApiHandler);
  }
}
