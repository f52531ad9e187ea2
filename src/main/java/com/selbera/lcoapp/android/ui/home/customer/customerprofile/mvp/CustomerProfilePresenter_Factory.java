/*
 * Creates CustomerProfilePresenter for dependency injection, pairing each new presenter with a
 * repository taken from the provider the factory was built with.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerProfilePresenter_Factory implements Factory<CustomerProfilePresenter> {
  private final Provider<CustomerProfileContract.Repository> repositoryProvider;

  public CustomerProfilePresenter_Factory(Provider<CustomerProfileContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerProfilePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerProfilePresenter_Factory create(Provider<CustomerProfileContract.Repository> repositoryProvider) {
    return new CustomerProfilePresenter_Factory(repositoryProvider);
  }

  // newInstance is static, so a caller that already holds a repository can build the presenter
  // without going through a provider.
  public static CustomerProfilePresenter newInstance(CustomerProfileContract.Repository repository) {
    return new CustomerProfilePresenter(repository);
  }
}
