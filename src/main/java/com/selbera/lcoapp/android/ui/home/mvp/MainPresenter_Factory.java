/*
 * Builds MainPresenter objects. get() pulls a MainContract.Repository from the provider and hands
 * it to newInstance, so each call creates a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Repository> repositoryProvider;

  public MainPresenter_Factory(Provider<MainContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Repository> repositoryProvider) {
    return new MainPresenter_Factory(repositoryProvider);
  }

  public static MainPresenter newInstance(MainContract.Repository repository) {
    return new MainPresenter(repository);
  }
}
