/*
 * Supplies SignaturePresenter instances to the injection graph. Each get() call resolves a
 * repository from the held provider and passes it to newInstance, so every call builds a new
 * presenter. create() only wraps the provider, and newInstance accepts a repository that has
 * already been resolved.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
  private final Provider<SignatureContract.Repository> repositoryProvider;

  public SignaturePresenter_Factory(Provider<SignatureContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignaturePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignaturePresenter_Factory create(Provider<SignatureContract.Repository> repositoryProvider) {
    return new SignaturePresenter_Factory(repositoryProvider);
  }

  public static SignaturePresenter newInstance(SignatureContract.Repository repository) {
    return new SignaturePresenter(repository);
  }
}
