/*
 * Supplies ProductPresenter instances to Dagger. On each call, get() asks the
 * ProductContract.Repository provider for a repository and builds a new presenter from it through
 * newInstance.
 */
package com.selbera.lcoapp.android.ui.home.product.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<ProductContract.Repository> repositoryProvider;

  public ProductPresenter_Factory(Provider<ProductContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps a provider without calling it, so the repository is only requested when get() runs.
  public static ProductPresenter_Factory create(Provider<ProductContract.Repository> repositoryProvider) {
    return new ProductPresenter_Factory(repositoryProvider);
  }

  public static ProductPresenter newInstance(ProductContract.Repository repository) {
    return new ProductPresenter(repository);
  }
}
