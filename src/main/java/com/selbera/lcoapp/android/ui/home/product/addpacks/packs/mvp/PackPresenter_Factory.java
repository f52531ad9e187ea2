/*
 * Supplies PackPresenter instances to Dagger: get() takes a PackRepository from the stored
 * provider and passes it to newInstance, which constructs a new presenter each time.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackPresenter_Factory implements Factory<PackPresenter> {
  private final Provider<PackRepository> repositoryProvider;

  public PackPresenter_Factory(Provider<PackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PackPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static PackPresenter_Factory create(Provider<PackRepository> repositoryProvider) {
    return new PackPresenter_Factory(repositoryProvider);
  }

  public static PackPresenter newInstance(PackRepository repository) {
    return new PackPresenter(repository);
  }
}
