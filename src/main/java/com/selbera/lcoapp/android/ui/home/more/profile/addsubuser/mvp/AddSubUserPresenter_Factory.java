/*
 * Builds AddSubUserPresenter instances for the dependency-injection graph, giving each one the
 * repository taken from the supplied provider.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSubUserPresenter_Factory implements Factory<AddSubUserPresenter> {
  private final Provider<AddSubUserContract.Repository> repositoryProvider;

  public AddSubUserPresenter_Factory(Provider<AddSubUserContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddSubUserPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddSubUserPresenter_Factory create(
      Provider<AddSubUserContract.Repository> repositoryProvider) {
    return new AddSubUserPresenter_Factory(repositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a repository. get goes through it too,
   * so both paths build presenters the same way.
   */
  public static AddSubUserPresenter newInstance(AddSubUserContract.Repository repository) {
    return new AddSubUserPresenter(repository);
  }
}
