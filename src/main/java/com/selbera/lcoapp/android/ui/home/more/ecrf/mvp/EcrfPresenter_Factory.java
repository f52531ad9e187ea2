/*
 * Builds an EcrfPresenter from a repository that the provider supplies fresh on each get call;
 * newInstance only runs the constructor.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcrfPresenter_Factory implements Factory<EcrfPresenter> {
  private final Provider<EcrfContract.Repository> repositoryProvider;

  public EcrfPresenter_Factory(Provider<EcrfContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EcrfPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static EcrfPresenter_Factory create(
      Provider<EcrfContract.Repository> repositoryProvider) {
    return new EcrfPresenter_Factory(repositoryProvider);
  }

  public static EcrfPresenter newInstance(EcrfContract.Repository repository) {
    return new EcrfPresenter(repository);
  }
}
