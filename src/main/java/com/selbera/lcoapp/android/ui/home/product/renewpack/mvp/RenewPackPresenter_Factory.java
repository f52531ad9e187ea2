/*
 * Supplies RenewPackPresenter instances to Dagger from a provider of the concrete
 * RenewPackRepository. Each get() builds a new presenter around whatever repository the provider
 * returns at that call.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewPackPresenter_Factory implements Factory<RenewPackPresenter> {
  private final Provider<RenewPackRepository> repositoryProvider;

  public RenewPackPresenter_Factory(Provider<RenewPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenewPackPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static RenewPackPresenter_Factory create(Provider<RenewPackRepository> repositoryProvider) {
    return new RenewPackPresenter_Factory(repositoryProvider);
  }

  // Shared construction path for get() and for callers that already hold a repository.
  public static RenewPackPresenter newInstance(RenewPackRepository repository) {
    return new RenewPackPresenter(repository);
  }
}
