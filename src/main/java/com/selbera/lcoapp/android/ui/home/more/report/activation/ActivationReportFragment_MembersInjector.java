/*
 * Fills the injectable fields of an ActivationReportFragment from three providers held since
 * construction. injectMembers runs in a fixed order: first the Android injector, then the
 * presenter, then the preference manager. The Android injector and the preference manager are
 * fetched from their providers during that call. The presenter is handed over wrapped in
 * DoubleCheck.lazy, so its provider is not asked until the fragment first reads it.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation;

import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivationReportFragment_MembersInjector implements MembersInjector<ActivationReportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivationReportContract.Presenter> presenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ActivationReportFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivationReportContract.Presenter> presenterProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ActivationReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivationReportContract.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ActivationReportFragment_MembersInjector(androidInjectorProvider, presenterProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ActivationReportFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Wrapping the provider in a Lazy defers building the presenter past injection, and the Lazy
    // caches the first value it gets for later reads.
    BaseFragment_MembersInjector.<ActivationReportContract.Presenter>injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so preferenceManager must be visible from this package; callers can
   * use this to set only that field without running injectMembers.
   */
  public static void injectPreferenceManager(ActivationReportFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
