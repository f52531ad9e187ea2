/*
 * Builds SubscriberListPresenter objects for the Dagger object graph. create wraps a repository
 * provider in this factory, and each get() takes one repository from that provider and hands it to
 * newInstance, which calls the presenter constructor. The factory keeps no instance of its own.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriberListPresenter_Factory implements Factory<SubscriberListPresenter> {
  // Supplies the SubscriberListContract.Repository that is read once per get() call.
  private final Provider<SubscriberListContract.Repository> repositoryProvider;

  public SubscriberListPresenter_Factory(
      Provider<SubscriberListContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriberListPresenter get() {
    // Each call builds a new presenter. Whether two presenters share a repository depends only on
    // what the provider returns, for example a scoped singleton.
    return newInstance(repositoryProvider.get());
  }

  public static SubscriberListPresenter_Factory create(
      Provider<SubscriberListContract.Repository> repositoryProvider) {
    return new SubscriberListPresenter_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the presenter without a provider.
  public static SubscriberListPresenter newInstance(SubscriberListContract.Repository repository) {
    return new SubscriberListPresenter(repository);
  }
}
