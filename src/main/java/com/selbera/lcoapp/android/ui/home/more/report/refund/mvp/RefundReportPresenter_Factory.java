/*
 * Builds RefundReportPresenter objects. get() pulls a RefundReportContract.Repository from its
 * provider and hands it to newInstance, so every call returns a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.more.report.refund.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundReportPresenter_Factory implements Factory<RefundReportPresenter> {
  private final Provider<RefundReportContract.Repository> repositoryProvider;

  public RefundReportPresenter_Factory(Provider<RefundReportContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefundReportPresenter_Factory create(Provider<RefundReportContract.Repository> repositoryProvider) {
    return new RefundReportPresenter_Factory(repositoryProvider);
  }

  public static RefundReportPresenter newInstance(RefundReportContract.Repository repository) {
    return new RefundReportPresenter(repository);
  }
}
