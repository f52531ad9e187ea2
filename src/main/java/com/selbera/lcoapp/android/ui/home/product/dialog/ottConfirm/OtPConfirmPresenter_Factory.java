/*
 * Supplies OtPConfirmPresenter instances to Dagger: get() takes an OtPConfirmContract.Repository
 * from the stored provider and passes it to newInstance, which constructs a new presenter on each
 * call.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtPConfirmPresenter_Factory implements Factory<OtPConfirmPresenter> {
  // Typed by the contract interface, so the implementation it supplies is chosen by a binding
  // elsewhere in the graph.
  private final Provider<OtPConfirmContract.Repository> repositoryProvider;

  public OtPConfirmPresenter_Factory(Provider<OtPConfirmContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtPConfirmPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static OtPConfirmPresenter_Factory create(Provider<OtPConfirmContract.Repository> repositoryProvider) {
    return new OtPConfirmPresenter_Factory(repositoryProvider);
  }

  public static OtPConfirmPresenter newInstance(OtPConfirmContract.Repository repository) {
    return new OtPConfirmPresenter(repository);
  }
}
