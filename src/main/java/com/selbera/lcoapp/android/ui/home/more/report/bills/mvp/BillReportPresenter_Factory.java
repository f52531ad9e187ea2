/*
 * Builds BillReportPresenter objects. get() pulls a BillsReportContract.Repository from its
 * provider and passes it to newInstance, so each call yields a new presenter with whatever
 * repository the provider returns.
 */
package com.selbera.lcoapp.android.ui.home.more.report.bills.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillReportPresenter_Factory implements Factory<BillReportPresenter> {
  private final Provider<BillsReportContract.Repository> repositoryProvider;

  public BillReportPresenter_Factory(Provider<BillsReportContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static BillReportPresenter_Factory create(Provider<BillsReportContract.Repository> repositoryProvider) {
    return new BillReportPresenter_Factory(repositoryProvider);
  }

  public static BillReportPresenter newInstance(BillsReportContract.Repository repository) {
    return new BillReportPresenter(repository);
  }
}
