/*
 * Supplies OttPackMobileNumberUpdatePresenter instances to Dagger. The factory stores a provider
 * of the contract's Repository, and each get() fetches a repository and passes it to newInstance,
 * which constructs a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ott;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OttPackMobileNumberUpdatePresenter_Factory implements Factory<OttPackMobileNumberUpdatePresenter> {
  // The provider is typed by the contract interface, so whichever implementation Dagger binds to
  // it is injected.
  private final Provider<OttPackMobileNumberUpdateContract.Repository> repositoryProvider;

  public OttPackMobileNumberUpdatePresenter_Factory(Provider<OttPackMobileNumberUpdateContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OttPackMobileNumberUpdatePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static OttPackMobileNumberUpdatePresenter_Factory create(Provider<OttPackMobileNumberUpdateContract.Repository> repositoryProvider) {
    return new OttPackMobileNumberUpdatePresenter_Factory(repositoryProvider);
  }

  // newInstance lets a caller build the presenter directly from a repository.
  public static OttPackMobileNumberUpdatePresenter newInstance(OttPackMobileNumberUpdateContract.Repository repository) {
    return new OttPackMobileNumberUpdatePresenter(repository);
  }
}
