/*
 * Produces ConfirmDetailsPresenter objects for dependency injection. On each get() it takes the
 * concrete ConfirmDetailsRepository, not a contract interface, from its provider and passes it to
 * the presenter's constructor.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmDetailsPresenter_Factory implements Factory<ConfirmDetailsPresenter> {
  private final Provider<ConfirmDetailsRepository> repositoryProvider;

  public ConfirmDetailsPresenter_Factory(Provider<ConfirmDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmDetailsPresenter get() {
    // No instance is kept: every get() returns a new presenter built around whatever repository
    // the provider yields.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmDetailsPresenter_Factory create(Provider<ConfirmDetailsRepository> repositoryProvider) {
    return new ConfirmDetailsPresenter_Factory(repositoryProvider);
  }

  public static ConfirmDetailsPresenter newInstance(ConfirmDetailsRepository repository) {
    return new ConfirmDetailsPresenter(repository);
  }
}
