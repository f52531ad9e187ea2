/*
 * Supplies NotificationRepository instances to Dagger. It holds an AppDatabase provider, and each
 * get() reads the provider and passes the database to newInstance, which builds a new repository.
 */
package com.selbera.lcoapp.android.ui.home.notification.mvp;

import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationRepository_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationRepository get() {
    // The database is read from the provider on each call, so whether it is shared depends on how
    // AppDatabase is bound.
    return newInstance(appDatabaseProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationRepository_Factory(appDatabaseProvider);
  }

  public static NotificationRepository newInstance(AppDatabase appDatabase) {
    return new NotificationRepository(appDatabase);
  }
}
