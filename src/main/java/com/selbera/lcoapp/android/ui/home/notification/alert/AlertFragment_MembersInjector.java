/*
 * Fills the injectable fields of an AlertFragment from three providers. injectMembers sets them in
 * order: the Android injector, then the presenter, then the preference manager. The Android
 * injector and the preference manager are fetched during the call. The presenter is handed over
 * inside DoubleCheck.lazy, so the fragment gets a Lazy that asks the provider only on first read
 * and returns that same value afterwards.
 */
package com.selbera.lcoapp.android.ui.home.notification.alert;

import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AlertFragment_MembersInjector implements MembersInjector<AlertFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AlertContract.Presenter> presenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AlertFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlertContract.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AlertFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlertContract.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AlertFragment_MembersInjector(androidInjectorProvider, presenterProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AlertFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passing a Lazy instead of a presenter means nothing is built during injection; the presenter
    // appears when the fragment first reads it.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so preferenceManager must be visible from this package; callers can
   * set it alone without the other two fields.
   */
  public static void injectPreferenceManager(AlertFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
