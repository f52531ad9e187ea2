/*
 * Fills the injectable fields of a SessionExpiredDialog. injectMembers first sets the Android
 * injector through the DaggerDialogFragment members injector, then assigns the app database and
 * the preference manager. Each call pulls new values from the three providers. The static inject
 * methods let a caller set one field on its own.
 */
package com.selbera.lcoapp.android.ui.home.session;

import com.selbera.lcoapp.android.db.AppDatabase;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SessionExpiredDialog_MembersInjector implements MembersInjector<SessionExpiredDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SessionExpiredDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; its providers stay uncalled until injectMembers
   * runs.
   */
  public static MembersInjector<SessionExpiredDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SessionExpiredDialog_MembersInjector(androidInjectorProvider, appDatabaseProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SessionExpiredDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectAppDatabase(SessionExpiredDialog instance, AppDatabase appDatabase) {
    // Writes the field directly, so SessionExpiredDialog.appDatabase must stay visible to this
    // package and must not be private.
    instance.appDatabase = appDatabase;
  }

  public static void injectPreferenceManager(SessionExpiredDialog instance,
      PreferenceManager preferenceManager) {
    // Same direct write as for appDatabase; renaming or hiding preferenceManager breaks this
    // assignment.
    instance.preferenceManager = preferenceManager;
  }
}
