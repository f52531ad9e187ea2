/*
 * Builds BillReportRepository objects. get() takes a ReportHandler from its provider and passes it
 * to newInstance, which calls the constructor, so every call returns a new repository. The factory
 * itself keeps no repository.
 */
package com.selbera.lcoapp.android.ui.home.more.report.bills.mvp;

import com.selbera.lcoapp.android.api.request.handler.ReportHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillReportRepository_Factory implements Factory<BillReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  public BillReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public BillReportRepository get() {
    return newInstance(reportHandlerProvider.get());
  }

  public static BillReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider) {
    return new BillReportRepository_Factory(reportHandlerProvider);
  }

  public static BillReportRepository newInstance(ReportHandler reportHandler) {
    return new BillReportRepository(reportHandler);
  }
}
