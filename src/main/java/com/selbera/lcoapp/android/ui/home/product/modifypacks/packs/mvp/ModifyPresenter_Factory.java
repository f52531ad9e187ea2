/*
 * Supplies ModifyPresenter instances to Dagger by holding a ModifyContract.Repository provider. On
 * every call, get() asks that provider for a repository and hands it to newInstance, so each call
 * yields a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyPresenter_Factory implements Factory<ModifyPresenter> {
  private final Provider<ModifyContract.Repository> repositoryProvider;

  public ModifyPresenter_Factory(Provider<ModifyContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ModifyPresenter_Factory create(Provider<ModifyContract.Repository> repositoryProvider) {
    return new ModifyPresenter_Factory(repositoryProvider);
  }

  // Shared construction path for get() and for code that already holds a repository.
  public static ModifyPresenter newInstance(ModifyContract.Repository repository) {
    return new ModifyPresenter(repository);
  }
}
