/*
 * Dagger factory for LoginPresenter: get() pulls a repository from the stored provider and passes
 * it to newInstance, which runs the presenter constructor, while create() only wraps a provider in
 * a new factory.
 */
package com.selbera.lcoapp.android.ui.login.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Repository> repositoryProvider;

  public LoginPresenter_Factory(Provider<LoginContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Repository> repositoryProvider) {
    return new LoginPresenter_Factory(repositoryProvider);
  }

  public static LoginPresenter newInstance(LoginContract.Repository repository) {
    return new LoginPresenter(repository);
  }
}
