/*
 * Builds ExpiredReportPresenter objects. get() takes an ExpiredReportContract.Repository from the
 * provider and passes it to newInstance, which calls the constructor, so every call returns a new
 * presenter.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiredReportPresenter_Factory implements Factory<ExpiredReportPresenter> {
  private final Provider<ExpiredReportContract.Repository> repositoryProvider;

  public ExpiredReportPresenter_Factory(Provider<ExpiredReportContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpiredReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExpiredReportPresenter_Factory create(Provider<ExpiredReportContract.Repository> repositoryProvider) {
    return new ExpiredReportPresenter_Factory(repositoryProvider);
  }

  public static ExpiredReportPresenter newInstance(ExpiredReportContract.Repository repository) {
    return new ExpiredReportPresenter(repository);
  }
}
