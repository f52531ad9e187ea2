/*
 * Supplies CreateTicketPresenter objects to Dagger. The factory stores a repository provider, and
 * each get() resolves one repository and forwards it to newInstance, which calls the presenter
 * constructor. Every get() yields a new presenter, since no result is kept.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTicketPresenter_Factory implements Factory<CreateTicketPresenter> {
  private final Provider<CreateTicketContract.Repository> repositoryProvider;

  public CreateTicketPresenter_Factory(
      Provider<CreateTicketContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTicketPresenter get() {
    // The repository is resolved per call, so its sharing depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static CreateTicketPresenter_Factory create(
      Provider<CreateTicketContract.Repository> repositoryProvider) {
    return new CreateTicketPresenter_Factory(repositoryProvider);
  }

  public static CreateTicketPresenter newInstance(CreateTicketContract.Repository repository) {
    // Entry point for building the presenter directly from an existing repository.
    return new CreateTicketPresenter(repository);
  }
}
