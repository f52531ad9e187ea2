/*
 * Builds ModifiedCustomerReportRepository objects. get() asks the ReportHandler provider on every
 * call and passes the result to newInstance, which calls the constructor, so each call yields a
 * separate repository.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp;

import com.selbera.lcoapp.android.api.request.handler.ReportHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifiedCustomerReportRepository_Factory implements Factory<ModifiedCustomerReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  public ModifiedCustomerReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public ModifiedCustomerReportRepository get() {
    return newInstance(reportHandlerProvider.get());
  }

  public static ModifiedCustomerReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider) {
    return new ModifiedCustomerReportRepository_Factory(reportHandlerProvider);
  }

  public static ModifiedCustomerReportRepository newInstance(ReportHandler reportHandler) {
    return new ModifiedCustomerReportRepository(reportHandler);
  }
}
