/*
 * Supplies CustomerBillsPresenter instances, each built by newInstance from a repository that
 * repositoryProvider gives when get() is called.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerBillsPresenter_Factory implements Factory<CustomerBillsPresenter> {
  /**
   * Typed as the CustomerBillsContract.Repository interface, so whatever the graph binds to that
   * interface backs the presenter.
   */
  private final Provider<CustomerBillsContract.Repository> repositoryProvider;

  public CustomerBillsPresenter_Factory(
      Provider<CustomerBillsContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerBillsPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerBillsPresenter_Factory create(
      Provider<CustomerBillsContract.Repository> repositoryProvider) {
    return new CustomerBillsPresenter_Factory(repositoryProvider);
  }

  public static CustomerBillsPresenter newInstance(CustomerBillsContract.Repository repository) {
    return new CustomerBillsPresenter(repository);
  }
}
