/*
 * Creates CustomerServicePresenter for dependency injection. On each get() it reads a
 * CustomerServiceContract.Repository from its provider and passes it to the presenter constructor
 * through newInstance.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServicePresenter_Factory implements Factory<CustomerServicePresenter> {
  private final Provider<CustomerServiceContract.Repository> repositoryProvider;

  public CustomerServicePresenter_Factory(Provider<CustomerServiceContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerServicePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerServicePresenter_Factory create(Provider<CustomerServiceContract.Repository> repositoryProvider) {
    return new CustomerServicePresenter_Factory(repositoryProvider);
  }

  // Static builder for callers that already hold a repository. get() routes through it too, so
  // construction happens in one place.
  public static CustomerServicePresenter newInstance(CustomerServiceContract.Repository repository) {
    return new CustomerServicePresenter(repository);
  }
}
