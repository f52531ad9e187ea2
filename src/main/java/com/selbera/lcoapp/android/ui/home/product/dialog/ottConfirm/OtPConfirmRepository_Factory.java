/*
 * Supplies OtPConfirmRepository instances to Dagger from a ProductApiHandler provider and an
 * LcoCustomerApiHandler provider. Each get() reads both and passes them to newInstance, which
 * builds a new repository.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtPConfirmRepository_Factory implements Factory<OtPConfirmRepository> {
  // Provider of the product API handler, which is the first constructor argument.
  private final Provider<ProductApiHandler> apiHandlerProvider;

  // Provider of the LcoCustomerApiHandler, which is the second constructor argument.
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  public OtPConfirmRepository_Factory(Provider<ProductApiHandler> apiHandlerProvider, Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
  }

  @Override
  public OtPConfirmRepository get() {
    // Arguments go in constructor order, the product handler and then the customer handler. Both
    // providers are read on every call.
    return newInstance(apiHandlerProvider.get(), lcoCustomerApiHandlerProvider.get());
  }

  public static OtPConfirmRepository_Factory create(Provider<ProductApiHandler> apiHandlerProvider, Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    return new OtPConfirmRepository_Factory(apiHandlerProvider, lcoCustomerApiHandlerProvider);
  }

  public static OtPConfirmRepository newInstance(ProductApiHandler apiHandler, LcoCustomerApiHandler lcoCustomerApiHandler) {
    return new OtPConfirmRepository(apiHandler, lcoCustomerApiHandler);
  }
}
