/*
 * Builds TermsPresenter objects. get() takes a TermsContract.Repository from its provider and
 * passes it to newInstance, so each call yields a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<TermsContract.Repository> repositoryProvider;

  public TermsPresenter_Factory(Provider<TermsContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static TermsPresenter_Factory create(Provider<TermsContract.Repository> repositoryProvider) {
    return new TermsPresenter_Factory(repositoryProvider);
  }

  public static TermsPresenter newInstance(TermsContract.Repository repository) {
    return new TermsPresenter(repository);
  }
}
