/*
 * Produces SubscriberListRepository objects from an LcoCustomerApiHandler provider. create stores
 * the provider, and get() resolves the handler and passes it to newInstance, which runs the
 * repository constructor. Nothing is cached here, so each get() yields a new repository unless the
 * caller wraps this factory in a scoping provider.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriberListRepository_Factory implements Factory<SubscriberListRepository> {
  // Source of the API handler, queried on every get().
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  public SubscriberListRepository_Factory(
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
  }

  @Override
  public SubscriberListRepository get() {
    // The handler is resolved at call time, so a provider that builds a new handler each time
    // gives each repository its own handler.
    return newInstance(lcoCustomerApiHandlerProvider.get());
  }

  public static SubscriberListRepository_Factory create(
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    return new SubscriberListRepository_Factory(lcoCustomerApiHandlerProvider);
  }

  // Static path used when the handler is already at hand, bypassing the provider.
  public static SubscriberListRepository newInstance(LcoCustomerApiHandler lcoCustomerApiHandler) {
    return new SubscriberListRepository(lcoCustomerApiHandler);
  }
}
