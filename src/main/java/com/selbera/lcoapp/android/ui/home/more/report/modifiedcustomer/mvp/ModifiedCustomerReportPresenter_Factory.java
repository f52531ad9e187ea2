/*
 * Builds ModifiedCustomerReportPresenter objects. get() fetches a
 * ModifiedCustomerContract.Repository from its provider and passes it to newInstance. Each call
 * makes a new presenter, and the factory stores nothing but the provider.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifiedCustomerReportPresenter_Factory implements Factory<ModifiedCustomerReportPresenter> {
  private final Provider<ModifiedCustomerContract.Repository> repositoryProvider;

  public ModifiedCustomerReportPresenter_Factory(Provider<ModifiedCustomerContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifiedCustomerReportPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ModifiedCustomerReportPresenter_Factory create(Provider<ModifiedCustomerContract.Repository> repositoryProvider) {
    return new ModifiedCustomerReportPresenter_Factory(repositoryProvider);
  }

  public static ModifiedCustomerReportPresenter newInstance(ModifiedCustomerContract.Repository repository) {
    return new ModifiedCustomerReportPresenter(repository);
  }
}
