/*
 * Supplies EditCustomerProfileRepository instances to dependency injection by taking an
 * LcoCustomerApiHandler from its provider and handing it to the repository constructor.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCustomerProfileRepository_Factory implements Factory<EditCustomerProfileRepository> {
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  public EditCustomerProfileRepository_Factory(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
  }

  @Override
  public EditCustomerProfileRepository get() {
    // The provider is read only inside get(), not in the constructor, so building the factory
    // creates no handler. Each get() receives whatever the provider returns at that moment.
    return newInstance(lcoCustomerApiHandlerProvider.get());
  }

  public static EditCustomerProfileRepository_Factory create(Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider) {
    return new EditCustomerProfileRepository_Factory(lcoCustomerApiHandlerProvider);
  }

  public static EditCustomerProfileRepository newInstance(LcoCustomerApiHandler lcoCustomerApiHandler) {
    return new EditCustomerProfileRepository(lcoCustomerApiHandler);
  }
}
