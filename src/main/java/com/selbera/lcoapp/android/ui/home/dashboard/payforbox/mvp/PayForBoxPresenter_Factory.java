/*
 * Dagger factory that creates a PayForBoxPresenter, taking its repository from the provider given
 * at construction.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayForBoxPresenter_Factory implements Factory<PayForBoxPresenter> {
  private final Provider<PayForBoxContract.Repository> repositoryProvider;

  public PayForBoxPresenter_Factory(Provider<PayForBoxContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayForBoxPresenter get() {
    // Resolves the provider on each call, so each get() builds a separate presenter; newInstance
    // skips providers and wraps a repository already at hand.
    return newInstance(repositoryProvider.get());
  }

  public static PayForBoxPresenter_Factory create(
      Provider<PayForBoxContract.Repository> repositoryProvider) {
    return new PayForBoxPresenter_Factory(repositoryProvider);
  }

  public static PayForBoxPresenter newInstance(PayForBoxContract.Repository repository) {
    return new PayForBoxPresenter(repository);
  }
}
