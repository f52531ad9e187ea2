/*
 * Dagger factory that creates a TopUpPresenter from a provider of the top-up repository.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpPresenter_Factory implements Factory<TopUpPresenter> {
  private final Provider<TopUpContract.Repository> repositoryProvider;

  public TopUpPresenter_Factory(Provider<TopUpContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopUpPresenter get() {
    // Calls the provider on each get(), so each call builds a new presenter; newInstance does the
    // same from a repository already at hand.
    return newInstance(repositoryProvider.get());
  }

  public static TopUpPresenter_Factory create(
      Provider<TopUpContract.Repository> repositoryProvider) {
    return new TopUpPresenter_Factory(repositoryProvider);
  }

  public static TopUpPresenter newInstance(TopUpContract.Repository repository) {
    return new TopUpPresenter(repository);
  }
}
