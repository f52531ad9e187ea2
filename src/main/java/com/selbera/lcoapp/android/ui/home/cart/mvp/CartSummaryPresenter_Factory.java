/*
 * Builds CartSummaryPresenter instances for the graph. Each get() pulls a CartSummaryRepository
 * from its provider and passes it to newInstance, which constructs the presenter.
 */
package com.selbera.lcoapp.android.ui.home.cart.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartSummaryPresenter_Factory implements Factory<CartSummaryPresenter> {
  private final Provider<CartSummaryRepository> repositoryProvider;

  public CartSummaryPresenter_Factory(Provider<CartSummaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartSummaryPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartSummaryPresenter_Factory create(
      Provider<CartSummaryRepository> repositoryProvider) {
    return new CartSummaryPresenter_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the presenter without going
   * through a provider.
   */
  public static CartSummaryPresenter newInstance(CartSummaryRepository repository) {
    return new CartSummaryPresenter(repository);
  }
}
