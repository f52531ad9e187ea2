/*
 * Builds KycReportRepository objects from a ReportHandler provider. get() asks the provider on
 * every call and passes the result to newInstance, which calls the constructor. No repository is
 * cached in the factory.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp;

import com.selbera.lcoapp.android.api.request.handler.ReportHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycReportRepository_Factory implements Factory<KycReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  public KycReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public KycReportRepository get() {
    return newInstance(reportHandlerProvider.get());
  }

  public static KycReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider) {
    return new KycReportRepository_Factory(reportHandlerProvider);
  }

  public static KycReportRepository newInstance(ReportHandler reportHandler) {
    return new KycReportRepository(reportHandler);
  }
}
