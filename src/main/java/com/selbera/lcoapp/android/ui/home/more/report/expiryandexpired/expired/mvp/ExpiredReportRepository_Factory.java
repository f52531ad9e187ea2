/*
 * Builds ExpiredReportRepository objects from three providers: report handler, LCO API handler and
 * app database. get() asks all three on each call and passes the results to newInstance, which
 * calls the constructor. The factory holds only the providers and keeps no repository.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.ReportHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiredReportRepository_Factory implements Factory<ExpiredReportRepository> {
  private final Provider<ReportHandler> reportHandlerProvider;

  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ExpiredReportRepository_Factory(Provider<ReportHandler> reportHandlerProvider, Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.reportHandlerProvider = reportHandlerProvider;
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ExpiredReportRepository get() {
    // The arguments follow the constructor's order of report handler, LCO API handler, database; a
    // change to that constructor has to be matched here and in newInstance.
    return newInstance(reportHandlerProvider.get(), lcoApiHandlerProvider.get(), appDatabaseProvider.get());
  }

  public static ExpiredReportRepository_Factory create(Provider<ReportHandler> reportHandlerProvider, Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ExpiredReportRepository_Factory(reportHandlerProvider, lcoApiHandlerProvider, appDatabaseProvider);
  }

  /**
   * Lets code that already holds all three dependencies build a repository without providers.
   */
  public static ExpiredReportRepository newInstance(ReportHandler reportHandler, LcoApiHandler lcoApiHandler, AppDatabase appDatabase) {
    return new ExpiredReportRepository(reportHandler, lcoApiHandler, appDatabase);
  }
}
