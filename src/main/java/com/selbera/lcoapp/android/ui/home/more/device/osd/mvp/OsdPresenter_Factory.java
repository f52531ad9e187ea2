/*
 * Supplies OsdPresenter instances to the injection graph. Each get() call resolves a repository
 * from the held provider and passes it to newInstance, so every call builds a new presenter.
 * create() only wraps a provider, and newInstance builds directly from a repository already
 * resolved.
 */
package com.selbera.lcoapp.android.ui.home.more.device.osd.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OsdPresenter_Factory implements Factory<OsdPresenter> {
  private final Provider<OsdContract.Repository> repositoryProvider;

  public OsdPresenter_Factory(Provider<OsdContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OsdPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static OsdPresenter_Factory create(Provider<OsdContract.Repository> repositoryProvider) {
    return new OsdPresenter_Factory(repositoryProvider);
  }

  public static OsdPresenter newInstance(OsdContract.Repository repository) {
    return new OsdPresenter(repository);
  }
}
