/*
 * Builds ActivationReportPresenter objects from a repository provider. get() asks the provider for
 * a repository and passes it to newInstance, which calls the constructor, so each get() makes a
 * new presenter.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationReportPresenter_Factory implements Factory<ActivationReportPresenter> {
  private final Provider<ActivationReportContract.Repository> repositoryProvider;

  public ActivationReportPresenter_Factory(Provider<ActivationReportContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivationReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ActivationReportPresenter_Factory create(Provider<ActivationReportContract.Repository> repositoryProvider) {
    return new ActivationReportPresenter_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build a presenter without going through a
   * provider.
   */
  public static ActivationReportPresenter newInstance(ActivationReportContract.Repository repository) {
    return new ActivationReportPresenter(repository);
  }
}
