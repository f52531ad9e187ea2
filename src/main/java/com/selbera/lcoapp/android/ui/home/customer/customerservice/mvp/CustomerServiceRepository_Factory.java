/*
 * Supplies CustomerServiceRepository to dependency injection, giving each new repository an
 * LcoCustomerApiHandler taken from the stored provider.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServiceRepository_Factory implements Factory<CustomerServiceRepository> {
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  public CustomerServiceRepository_Factory(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
  }

  @Override
  public CustomerServiceRepository get() {
    // The provider is queried once per call; whether callers share one handler depends on how that
    // provider is bound.
    return newInstance(lcoCustomerApiHandlerProvider.get());
  }

  public static CustomerServiceRepository_Factory create(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    return new CustomerServiceRepository_Factory(lcoCustomerApiHandlerProvider);
  }

  // Used by get() and by any caller that holds a handler directly.
  public static CustomerServiceRepository newInstance(LcoCustomerApiHandler lcoCustomerApiHandler) {
    return new CustomerServiceRepository(lcoCustomerApiHandler);
  }
}
