/*
 * Supplies AddPackPresenter instances to Dagger. Unlike the notification factories, it depends on
 * the concrete AddPackRepository type. Each get() builds a new presenter around the repository
 * that the provider returns.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPackPresenter_Factory implements Factory<AddPackPresenter> {
  private final Provider<AddPackRepository> repositoryProvider;

  public AddPackPresenter_Factory(Provider<AddPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddPackPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddPackPresenter_Factory create(Provider<AddPackRepository> repositoryProvider) {
    return new AddPackPresenter_Factory(repositoryProvider);
  }

  public static AddPackPresenter newInstance(AddPackRepository repository) {
    return new AddPackPresenter(repository);
  }
}
