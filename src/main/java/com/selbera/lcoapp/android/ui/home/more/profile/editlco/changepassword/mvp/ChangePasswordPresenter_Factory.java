/*
 * Creates ChangePasswordPresenter objects around a ChangePasswordContract.Repository obtained from
 * an injected provider.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordContract.Repository> repositoryProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Each get pulls a repository from the provider and hands it to newInstance. Every call
    // therefore yields a fresh presenter, and reuse of the repository depends only on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordContract.Repository> repositoryProvider) {
    return new ChangePasswordPresenter_Factory(repositoryProvider);
  }

  public static ChangePasswordPresenter newInstance(ChangePasswordContract.Repository repository) {
    return new ChangePasswordPresenter(repository);
  }
}
