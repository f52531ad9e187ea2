/*
 * Supplies ScheduleBasePackPresenter instances to Dagger. Each get() asks the
 * ScheduleBasePackContract.Repository provider for a repository and hands it to the constructor
 * through newInstance.
 */
package com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleBasePackPresenter_Factory implements Factory<ScheduleBasePackPresenter> {
  private final Provider<ScheduleBasePackContract.Repository> repositoryProvider;

  public ScheduleBasePackPresenter_Factory(Provider<ScheduleBasePackContract.Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleBasePackPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  // Leaves the provider uncalled until get(), which then requests one repository for each
  // presenter it builds.
  public static ScheduleBasePackPresenter_Factory create(Provider<ScheduleBasePackContract.Repository> repositoryProvider) {
    return new ScheduleBasePackPresenter_Factory(repositoryProvider);
  }

  // Direct construction for callers that already hold a repository.
  public static ScheduleBasePackPresenter newInstance(ScheduleBasePackContract.Repository repository) {
    return new ScheduleBasePackPresenter(repository);
  }
}
