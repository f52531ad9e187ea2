/*
 * Dagger factory for SplashScreenPresenter: get() draws the repository from its provider and
 * passes it to newInstance, the plain constructor call, and create() wraps a provider in a new
 * factory.
 */
package com.selbera.lcoapp.android.ui.splash.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final Provider<SplashScreenContact.Repository> repositoryProvider;

  public SplashScreenPresenter_Factory(Provider<SplashScreenContact.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // A new presenter is built on each call, because this factory keeps nothing between calls.
    return newInstance(repositoryProvider.get());
  }

  public static SplashScreenPresenter_Factory create(
      Provider<SplashScreenContact.Repository> repositoryProvider) {
    return new SplashScreenPresenter_Factory(repositoryProvider);
  }

  public static SplashScreenPresenter newInstance(SplashScreenContact.Repository repository) {
    return new SplashScreenPresenter(repository);
  }
}
