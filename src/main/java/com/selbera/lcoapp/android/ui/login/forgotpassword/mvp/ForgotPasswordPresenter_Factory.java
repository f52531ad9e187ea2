/*
 * Supplies ForgotPasswordPresenter instances to Dagger. Each get() asks the
 * ForgotPasswordContract.Repository provider for a repository and builds a new presenter from it
 * through newInstance.
 */
package com.selbera.lcoapp.android.ui.login.forgotpassword.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordContract.Repository> repositoryProvider;

  public ForgotPasswordPresenter_Factory(Provider<ForgotPasswordContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so the repository is requested only when get() runs.
   */
  public static ForgotPasswordPresenter_Factory create(
      Provider<ForgotPasswordContract.Repository> repositoryProvider) {
    return new ForgotPasswordPresenter_Factory(repositoryProvider);
  }

  public static ForgotPasswordPresenter newInstance(ForgotPasswordContract.Repository repository) {
    return new ForgotPasswordPresenter(repository);
  }
}
