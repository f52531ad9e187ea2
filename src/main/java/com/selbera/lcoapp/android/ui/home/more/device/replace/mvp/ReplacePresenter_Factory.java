/*
 * Supplies ReplacePresenter instances to the injection graph. Each get() call resolves a
 * repository from the held provider and hands it to newInstance, so every call builds a new
 * presenter. create() only wraps the provider, and newInstance builds from a repository the caller
 * has already resolved.
 */
package com.selbera.lcoapp.android.ui.home.more.device.replace.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacePresenter_Factory implements Factory<ReplacePresenter> {
  private final Provider<ReplaceContract.Repository> repositoryProvider;

  public ReplacePresenter_Factory(Provider<ReplaceContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReplacePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReplacePresenter_Factory create(Provider<ReplaceContract.Repository> repositoryProvider) {
    return new ReplacePresenter_Factory(repositoryProvider);
  }

  public static ReplacePresenter newInstance(ReplaceContract.Repository repository) {
    return new ReplacePresenter(repository);
  }
}
