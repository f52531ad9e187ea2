/*
 * Builds ActivationReportRepository objects from two providers, one for the report handler and one
 * for the customer API handler. get() asks both providers on every call and hands the results to
 * newInstance, which calls the constructor. No instance is kept between calls.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationReportRepository_Factory implements Factory<ActivationReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  private final Provider<LcoCustomerApiHandler> customerApiHandlerProvider;

  public ActivationReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider, Provider<LcoCustomerApiHandler> customerApiHandlerProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
    this.customerApiHandlerProvider = customerApiHandlerProvider;
  }

  @Override
  public ActivationReportRepository get() {
    // The arguments follow the constructor's order of report handler then customer handler, so
    // reordering that constructor means changing this line and newInstance together.
    return newInstance(reportHandlerProvider.get(), customerApiHandlerProvider.get());
  }

  public static ActivationReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider, Provider<LcoCustomerApiHandler> customerApiHandlerProvider) {
    return new ActivationReportRepository_Factory(reportHandlerProvider, customerApiHandlerProvider);
  }

  public static ActivationReportRepository newInstance(ReportHandler reportHandler, LcoCustomerApiHandler customerApiHandler) {
    return new ActivationReportRepository(reportHandler, customerApiHandler);
  }
}
