/*
 * Supplies MorePresenter instances to the injection graph. Each get() call resolves a repository
 * from the held provider and passes it to newInstance, so every call builds a new presenter.
 * create() only wraps the provider.
 */
package com.selbera.lcoapp.android.ui.home.more.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<MoreContract.Repository> repositoryProvider;

  public MorePresenter_Factory(Provider<MoreContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MorePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static MorePresenter_Factory create(Provider<MoreContract.Repository> repositoryProvider) {
    return new MorePresenter_Factory(repositoryProvider);
  }

  public static MorePresenter newInstance(MoreContract.Repository repository) {
    return new MorePresenter(repository);
  }
}
