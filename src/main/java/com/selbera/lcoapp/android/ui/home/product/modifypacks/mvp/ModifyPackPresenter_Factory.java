/*
 * Supplies ModifyPackPresenter instances to Dagger. The factory keeps a
 * ModifyPackContract.Repository provider, and get() passes the repository it returns to
 * newInstance, which constructs a new presenter every time.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyPackPresenter_Factory implements Factory<ModifyPackPresenter> {
  private final Provider<ModifyPackContract.Repository> repositoryProvider;

  public ModifyPackPresenter_Factory(Provider<ModifyPackContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyPackPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  // create simply wraps the provider in a new factory.
  public static ModifyPackPresenter_Factory create(Provider<ModifyPackContract.Repository> repositoryProvider) {
    return new ModifyPackPresenter_Factory(repositoryProvider);
  }

  public static ModifyPackPresenter newInstance(ModifyPackContract.Repository repository) {
    return new ModifyPackPresenter(repository);
  }
}
