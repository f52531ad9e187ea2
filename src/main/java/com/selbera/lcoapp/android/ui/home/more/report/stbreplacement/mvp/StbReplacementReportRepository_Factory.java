/*
 * Builds StbReplacementReportRepository objects. get() asks the ReportHandler provider on each
 * call and passes the result to newInstance, which calls the constructor. The factory itself keeps
 * no repository.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp;

import com.selbera.lcoapp.android.api.request.handler.ReportHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StbReplacementReportRepository_Factory implements Factory<StbReplacementReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  public StbReplacementReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public StbReplacementReportRepository get() {
    return newInstance(reportHandlerProvider.get());
  }

  public static StbReplacementReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider) {
    return new StbReplacementReportRepository_Factory(reportHandlerProvider);
  }

  public static StbReplacementReportRepository newInstance(ReportHandler reportHandler) {
    return new StbReplacementReportRepository(reportHandler);
  }
}
