/*
 * Builds ScheduleReportPresenter objects. get() takes a ScheduleReportContract.Repository from its
 * provider and passes it to newInstance, so each call constructs a new presenter.
 */
package com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReportPresenter_Factory implements Factory<ScheduleReportPresenter> {
  private final Provider<ScheduleReportContract.Repository> repositoryProvider;

  public ScheduleReportPresenter_Factory(Provider<ScheduleReportContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScheduleReportPresenter_Factory create(Provider<ScheduleReportContract.Repository> repositoryProvider) {
    return new ScheduleReportPresenter_Factory(repositoryProvider);
  }

  public static ScheduleReportPresenter newInstance(ScheduleReportContract.Repository repository) {
    return new ScheduleReportPresenter(repository);
  }
}
