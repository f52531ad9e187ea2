/*
 * Supplies HelpVideoPresenter instances to the injection graph. Each get() call resolves a
 * repository from the held provider and passes it to newInstance, so every call builds a new
 * presenter. create() only wraps the provider, and newInstance accepts a repository that has
 * already been resolved.
 */
package com.selbera.lcoapp.android.ui.home.more.help.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpVideoPresenter_Factory implements Factory<HelpVideoPresenter> {
  private final Provider<HelpVideoContract.Repository> repositoryProvider;

  public HelpVideoPresenter_Factory(Provider<HelpVideoContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpVideoPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static HelpVideoPresenter_Factory create(Provider<HelpVideoContract.Repository> repositoryProvider) {
    return new HelpVideoPresenter_Factory(repositoryProvider);
  }

  public static HelpVideoPresenter newInstance(HelpVideoContract.Repository repository) {
    return new HelpVideoPresenter(repository);
  }
}
