/*
 * Fills a SubscriberListFragment's injected fields after construction. injectMembers sets the
 * Android injector, then the presenter, then the preference manager, each from its stored
 * provider. The presenter is not resolved here: it is wrapped with DoubleCheck.lazy, so it is
 * created on first access and the same instance is returned afterwards. The Android injector and
 * the preference manager are fetched immediately.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist;

import com.selbera.lcoapp.android.db.PreferenceManager;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SubscriberListFragment_MembersInjector implements MembersInjector<SubscriberListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriberListContract.Presenter> presenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SubscriberListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SubscriberListContract.Presenter> presenterProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SubscriberListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriberListContract.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SubscriberListFragment_MembersInjector(androidInjectorProvider, presenterProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SubscriberListFragment instance) {
    // The base class's injector field is set first, before the fields this fragment declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.<SubscriberListContract.Presenter>injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(SubscriberListFragment instance,
      PreferenceManager preferenceManager) {
    // This writes the field directly, so the fragment must declare preferenceManager with at least
    // package visibility. The field stays unset until injectMembers runs.
    instance.preferenceManager = preferenceManager;
  }
}
