/*
 * Assembles CustomerProfileRepository for dependency injection from three providers: the customer
 * API handler, the hardware API handler and the preference manager. The constructor or create()
 * only stores the providers. get() reads one value from each and passes them, in that order, to
 * newInstance, which calls the repository constructor.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp;

import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerProfileRepository_Factory implements Factory<CustomerProfileRepository> {
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private final Provider<HardwareApiHandler> hardwareApiHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CustomerProfileRepository_Factory(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider, Provider<HardwareApiHandler> hardwareApiHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
    this.hardwareApiHandlerProvider = hardwareApiHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CustomerProfileRepository get() {
    // Each call reads all three providers once, left to right, and yields a new repository;
    // nothing is cached between calls.
    return newInstance(lcoCustomerApiHandlerProvider.get(), hardwareApiHandlerProvider.get(), preferenceManagerProvider.get());
  }

  public static CustomerProfileRepository_Factory create(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider, Provider<HardwareApiHandler> hardwareApiHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new CustomerProfileRepository_Factory(lcoCustomerApiHandlerProvider, hardwareApiHandlerProvider, preferenceManagerProvider);
  }

  // The argument order matches the repository constructor: customer handler, then hardware
  // handler, then preference manager.
  public static CustomerProfileRepository newInstance(LcoCustomerApiHandler lcoCustomerApiHandler, HardwareApiHandler hardwareApiHandler, PreferenceManager preferenceManager) {
    return new CustomerProfileRepository(lcoCustomerApiHandler, hardwareApiHandler, preferenceManager);
  }
}
