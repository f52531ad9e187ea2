/*
 * Creates TicketsPresenter objects for injection. The stored repository provider is resolved on
 * each get(), and the repository is handed to newInstance, which calls the presenter constructor.
 * With no caching here, each call returns a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsPresenter_Factory implements Factory<TicketsPresenter> {
  private final Provider<TicketsContract.Repository> repositoryProvider;

  public TicketsPresenter_Factory(Provider<TicketsContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketsPresenter get() {
    // A repository is resolved for every call, which matters only if the provider is unscoped.
    return newInstance(repositoryProvider.get());
  }

  public static TicketsPresenter_Factory create(
      Provider<TicketsContract.Repository> repositoryProvider) {
    return new TicketsPresenter_Factory(repositoryProvider);
  }

  // Static path for building the presenter from a repository already in hand.
  public static TicketsPresenter newInstance(TicketsContract.Repository repository) {
    return new TicketsPresenter(repository);
  }
}
