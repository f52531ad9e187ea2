/*
 * Supplies RenewPresenter instances to Dagger from a provider of the concrete RenewRepository.
 * Each get() builds a new presenter around the repository the provider returns at that call.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenewPresenter_Factory implements Factory<RenewPresenter> {
  private final Provider<RenewRepository> repositoryProvider;

  public RenewPresenter_Factory(Provider<RenewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenewPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static RenewPresenter_Factory create(Provider<RenewRepository> repositoryProvider) {
    return new RenewPresenter_Factory(repositoryProvider);
  }

  // Used by get() and by callers that already hold a RenewRepository.
  public static RenewPresenter newInstance(RenewRepository repository) {
    return new RenewPresenter(repository);
  }
}
