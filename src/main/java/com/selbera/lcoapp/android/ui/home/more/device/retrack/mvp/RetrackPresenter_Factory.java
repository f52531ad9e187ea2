/*
 * Supplies RetrackPresenter instances to the injection graph. Each get() call resolves a
 * repository from the held provider and hands it to newInstance, so every call builds a new
 * presenter. create() only wraps the provider, and newInstance builds from a repository the caller
 * has already resolved.
 */
package com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrackPresenter_Factory implements Factory<RetrackPresenter> {
  private final Provider<RetrackContract.Repository> repositoryProvider;

  public RetrackPresenter_Factory(Provider<RetrackContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetrackPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static RetrackPresenter_Factory create(Provider<RetrackContract.Repository> repositoryProvider) {
    return new RetrackPresenter_Factory(repositoryProvider);
  }

  public static RetrackPresenter newInstance(RetrackContract.Repository repository) {
    return new RetrackPresenter(repository);
  }
}
