/*
 * Builds KycReportPresenter objects. get() pulls a KycReportContract.Repository from its provider
 * and hands it to newInstance, so each call builds a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycReportPresenter_Factory implements Factory<KycReportPresenter> {
  private final Provider<KycReportContract.Repository> repositoryProvider;

  public KycReportPresenter_Factory(Provider<KycReportContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KycReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static KycReportPresenter_Factory create(Provider<KycReportContract.Repository> repositoryProvider) {
    return new KycReportPresenter_Factory(repositoryProvider);
  }

  public static KycReportPresenter newInstance(KycReportContract.Repository repository) {
    return new KycReportPresenter(repository);
  }
}
