/*
 * Dagger factory that builds a DashboardPresenter from a provider of the dashboard repository.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<DashboardContract.Repository> repositoryProvider;

  public DashboardPresenter_Factory(Provider<DashboardContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Asks the provider again on each call, so every get() returns a new presenter. Whether the
    // repository is shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static DashboardPresenter_Factory create(
      Provider<DashboardContract.Repository> repositoryProvider) {
    return new DashboardPresenter_Factory(repositoryProvider);
  }

  public static DashboardPresenter newInstance(DashboardContract.Repository repository) {
    return new DashboardPresenter(repository);
  }
}
