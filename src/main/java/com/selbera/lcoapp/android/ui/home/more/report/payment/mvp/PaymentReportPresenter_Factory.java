/*
 * Builds PaymentReportPresenter objects. get() takes a PaymentReportContract.Repository from its
 * provider and passes it to newInstance, so each call creates a new presenter around that
 * repository.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReportPresenter_Factory implements Factory<PaymentReportPresenter> {
  private final Provider<PaymentReportContract.Repository> repositoryProvider;

  public PaymentReportPresenter_Factory(Provider<PaymentReportContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentReportPresenter_Factory create(Provider<PaymentReportContract.Repository> repositoryProvider) {
    return new PaymentReportPresenter_Factory(repositoryProvider);
  }

  public static PaymentReportPresenter newInstance(PaymentReportContract.Repository repository) {
    return new PaymentReportPresenter(repository);
  }
}
