/*
 * Builds an EcrfRepository around a LcoCustomerApiHandler. get asks the provider for a handler and
 * hands it to newInstance, which calls the constructor.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcrfRepository_Factory implements Factory<EcrfRepository> {
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  public EcrfRepository_Factory(
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
  }

  @Override
  public EcrfRepository get() {
    // A new repository is made on every get; this factory keeps no earlier instance.
    return newInstance(lcoCustomerApiHandlerProvider.get());
  }

  public static EcrfRepository_Factory create(
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    return new EcrfRepository_Factory(lcoCustomerApiHandlerProvider);
  }

  public static EcrfRepository newInstance(LcoCustomerApiHandler lcoCustomerApiHandler) {
    return new EcrfRepository(lcoCustomerApiHandler);
  }
}
