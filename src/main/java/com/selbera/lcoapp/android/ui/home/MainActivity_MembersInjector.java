/*
 * Fills the injectable members of a MainActivity from three providers. The DaggerAppCompatActivity
 * base gets the dispatching Android injector, the BaseActivity base gets the presenter as a lazy
 * value, and the activity's own preferenceManager field is set directly. The base-class members
 * are filled first and the activity's own field last.
 */
package com.selbera.lcoapp.android.ui.home;

import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.ui.home.mvp.MainContract;
import com.melvebex.arc.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainContract.Presenter> presenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MainContract.Presenter> presenterProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, presenterProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy waits to build the presenter until the first get(), then keeps that one
    // instance, so no presenter is created during injection.
    BaseActivity_MembersInjector.<MainContract.Presenter>injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    // Unlike the presenter, the PreferenceManager is fetched as soon as injection runs.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.preferenceManager must be non-private and visible
   * from this package.
   */
  public static void injectPreferenceManager(MainActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
