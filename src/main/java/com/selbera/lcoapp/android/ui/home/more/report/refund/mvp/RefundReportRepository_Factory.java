/*
 * Builds RefundReportRepository objects. get() fetches a ReportHandler from the provider on each
 * call and passes it to newInstance, which calls the constructor. The factory keeps only the
 * provider.
 */
package com.selbera.lcoapp.android.ui.home.more.report.refund.mvp;

import com.selbera.lcoapp.android.api.request.handler.ReportHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundReportRepository_Factory implements Factory<RefundReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  public RefundReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public RefundReportRepository get() {
    return newInstance(reportHandlerProvider.get());
  }

  public static RefundReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider) {
    return new RefundReportRepository_Factory(reportHandlerProvider);
  }

  public static RefundReportRepository newInstance(ReportHandler reportHandler) {
    return new RefundReportRepository(reportHandler);
  }
}
