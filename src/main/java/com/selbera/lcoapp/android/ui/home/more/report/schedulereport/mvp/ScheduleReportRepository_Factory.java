/*
 * Builds ScheduleReportRepository objects. get() asks the ReportHandler provider on every call and
 * hands the result to newInstance, which calls the constructor. No instance is cached here.
 */
package com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp;

import com.selbera.lcoapp.android.api.request.handler.ReportHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReportRepository_Factory implements Factory<ScheduleReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  public ScheduleReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public ScheduleReportRepository get() {
    return newInstance(reportHandlerProvider.get());
  }

  public static ScheduleReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider) {
    return new ScheduleReportRepository_Factory(reportHandlerProvider);
  }

  public static ScheduleReportRepository newInstance(ReportHandler reportHandler) {
    return new ScheduleReportRepository(reportHandler);
  }
}
