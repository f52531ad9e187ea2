/*
 * Builds CustomerSelectionPresenter objects for Dagger: get() asks the repository provider for a
 * repository and passes it to newInstance, which calls the constructor. create only wraps a
 * provider, so no repository is fetched until get() runs.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerSelectionPresenter_Factory implements Factory<CustomerSelectionPresenter> {
  private final Provider<CustomerSelectionContract.Repository> repositoryProvider;

  public CustomerSelectionPresenter_Factory(Provider<CustomerSelectionContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerSelectionPresenter get() {
    // Every call builds a new presenter, since nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static CustomerSelectionPresenter_Factory create(Provider<CustomerSelectionContract.Repository> repositoryProvider) {
    return new CustomerSelectionPresenter_Factory(repositoryProvider);
  }

  public static CustomerSelectionPresenter newInstance(CustomerSelectionContract.Repository repository) {
    return new CustomerSelectionPresenter(repository);
  }
}
