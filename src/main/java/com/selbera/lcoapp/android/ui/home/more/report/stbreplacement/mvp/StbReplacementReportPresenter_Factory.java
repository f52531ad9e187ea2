/*
 * Builds StbReplacementReportPresenter objects. get() pulls a
 * StbReplacementReportContract.Repository from its provider and passes it to newInstance. Each
 * call makes a new presenter, and the factory stores only the provider.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StbReplacementReportPresenter_Factory implements Factory<StbReplacementReportPresenter> {
  private final Provider<StbReplacementReportContract.Repository> repositoryProvider;

  public StbReplacementReportPresenter_Factory(Provider<StbReplacementReportContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StbReplacementReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static StbReplacementReportPresenter_Factory create(Provider<StbReplacementReportContract.Repository> repositoryProvider) {
    return new StbReplacementReportPresenter_Factory(repositoryProvider);
  }

  public static StbReplacementReportPresenter newInstance(StbReplacementReportContract.Repository repository) {
    return new StbReplacementReportPresenter(repository);
  }
}
