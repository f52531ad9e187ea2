/*
 * Provides MqTicketPresenter objects. Each get() pulls one MqTicketContract.Repository from the
 * stored provider and passes it to newInstance, which calls the presenter constructor. The factory
 * holds no instance, so every call yields a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MqTicketPresenter_Factory implements Factory<MqTicketPresenter> {
  private final Provider<MqTicketContract.Repository> repositoryProvider;

  public MqTicketPresenter_Factory(Provider<MqTicketContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MqTicketPresenter get() {
    // Resolving the repository inside get() defers its creation until a presenter is actually
    // requested.
    return newInstance(repositoryProvider.get());
  }

  public static MqTicketPresenter_Factory create(
      Provider<MqTicketContract.Repository> repositoryProvider) {
    return new MqTicketPresenter_Factory(repositoryProvider);
  }

  // Direct construction path for callers that already own a repository.
  public static MqTicketPresenter newInstance(MqTicketContract.Repository repository) {
    return new MqTicketPresenter(repository);
  }
}
