/*
 * Supplies SingleOneDigitalPresenter instances to Dagger. Each get() asks the
 * SingleOneDigitalContract.Repository provider for a repository and builds a new presenter from it
 * through newInstance.
 */
package com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleOneDigitalPresenter_Factory implements Factory<SingleOneDigitalPresenter> {
  private final Provider<SingleOneDigitalContract.Repository> repositoryProvider;

  public SingleOneDigitalPresenter_Factory(Provider<SingleOneDigitalContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SingleOneDigitalPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  // Stores the provider without calling it, so the repository is requested only when get() runs,
  // once per call.
  public static SingleOneDigitalPresenter_Factory create(Provider<SingleOneDigitalContract.Repository> repositoryProvider) {
    return new SingleOneDigitalPresenter_Factory(repositoryProvider);
  }

  public static SingleOneDigitalPresenter newInstance(SingleOneDigitalContract.Repository repository) {
    return new SingleOneDigitalPresenter(repository);
  }
}
