/*
 * Supplies ListSubUserPresenter instances to the injection graph. Each get() call resolves a
 * repository from the held provider and passes it to newInstance, so every call builds a new
 * presenter. create() only wraps the provider, and newInstance builds from a repository that has
 * already been resolved.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListSubUserPresenter_Factory implements Factory<ListSubUserPresenter> {
  private final Provider<ListSubUserContract.Repository> repositoryProvider;

  public ListSubUserPresenter_Factory(Provider<ListSubUserContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListSubUserPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListSubUserPresenter_Factory create(Provider<ListSubUserContract.Repository> repositoryProvider) {
    return new ListSubUserPresenter_Factory(repositoryProvider);
  }

  public static ListSubUserPresenter newInstance(ListSubUserContract.Repository repository) {
    return new ListSubUserPresenter(repository);
  }
}
