/*
 * Builds PaymentReportRepository objects. get() asks the ReportHandler provider each time and
 * passes the result to newInstance, which calls the constructor. No repository is kept between
 * calls.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment.mvp;

import com.selbera.lcoapp.android.api.request.handler.ReportHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReportRepository_Factory implements Factory<PaymentReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  public PaymentReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public PaymentReportRepository get() {
    return newInstance(reportHandlerProvider.get());
  }

  public static PaymentReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider) {
    return new PaymentReportRepository_Factory(reportHandlerProvider);
  }

  public static PaymentReportRepository newInstance(ReportHandler reportHandler) {
    return new PaymentReportRepository(reportHandler);
  }
}
