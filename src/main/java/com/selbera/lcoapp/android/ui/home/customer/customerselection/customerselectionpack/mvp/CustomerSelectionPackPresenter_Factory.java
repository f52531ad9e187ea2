/*
 * Creates CustomerSelectionPackPresenter for dependency injection from a provider of
 * CustomerSelectionPackContract.Repository. That contract is declared in the customerselection.mvp
 * package rather than in this one. Each get() passes a freshly provided repository to the
 * presenter constructor.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp;

import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerSelectionPackPresenter_Factory implements Factory<CustomerSelectionPackPresenter> {
  // The provider is typed to the contract interface, so whichever Repository implementation is
  // bound to it reaches the presenter.
  private final Provider<CustomerSelectionPackContract.Repository> repositoryProvider;

  public CustomerSelectionPackPresenter_Factory(Provider<CustomerSelectionPackContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerSelectionPackPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerSelectionPackPresenter_Factory create(Provider<CustomerSelectionPackContract.Repository> repositoryProvider) {
    return new CustomerSelectionPackPresenter_Factory(repositoryProvider);
  }

  public static CustomerSelectionPackPresenter newInstance(CustomerSelectionPackContract.Repository repository) {
    return new CustomerSelectionPackPresenter(repository);
  }
}
