/*
 * Sets the appDatabase field of a NotificationHandlerService. injectMembers asks the provider on
 * each call and writes the result through injectAppDatabase.
 */
package com.selbera.lcoapp.android.ui.home.notification;

import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHandlerService_MembersInjector implements MembersInjector<NotificationHandlerService> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationHandlerService_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<NotificationHandlerService> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationHandlerService_MembersInjector(appDatabaseProvider);
  }

  @Override
  public void injectMembers(NotificationHandlerService instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Assigns the field directly, so appDatabase must be visible from this package; it can also be
   * called on its own to set just this field.
   */
  public static void injectAppDatabase(NotificationHandlerService instance,
      AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
