/*
 * Supplies HeadendPresenter instances to Dagger: get() takes a HeadendContract.Repository from the
 * stored provider and passes it to newInstance, which constructs a new presenter on every call.
 */
package com.selbera.lcoapp.android.ui.home.notification.headend.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadendPresenter_Factory implements Factory<HeadendPresenter> {
  private final Provider<HeadendContract.Repository> repositoryProvider;

  public HeadendPresenter_Factory(Provider<HeadendContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HeadendPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create is the static way to wrap a provider, equivalent to calling the constructor.
   */
  public static HeadendPresenter_Factory create(
      Provider<HeadendContract.Repository> repositoryProvider) {
    return new HeadendPresenter_Factory(repositoryProvider);
  }

  public static HeadendPresenter newInstance(HeadendContract.Repository repository) {
    return new HeadendPresenter(repository);
  }
}
