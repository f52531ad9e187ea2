/*
 * Supplies ProfilePresenter instances to the injection graph. Each get() call resolves a
 * repository from the held provider and passes it to newInstance, so every call builds a new
 * presenter. create() only wraps the provider, and newInstance builds from a repository that has
 * already been resolved.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileContract.Repository> repositoryProvider;

  public ProfilePresenter_Factory(Provider<ProfileContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<ProfileContract.Repository> repositoryProvider) {
    return new ProfilePresenter_Factory(repositoryProvider);
  }

  public static ProfilePresenter newInstance(ProfileContract.Repository repository) {
    return new ProfilePresenter(repository);
  }
}
