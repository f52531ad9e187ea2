/*
 * Injects a CustomerBillsFragment. The DaggerFragment base receives the dispatching Android
 * injector, and the BaseFragment base receives the bills presenter wrapped in a Lazy. The
 * presenter is therefore built only when the fragment first reads it.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerbills;

import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CustomerBillsFragment_MembersInjector implements MembersInjector<CustomerBillsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerBillsContract.Presenter> presenterProvider;

  public CustomerBillsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CustomerBillsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerBillsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerBillsContract.Presenter> presenterProvider) {
    return new CustomerBillsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerBillsFragment instance) {
    // Resolved at once because the DaggerFragment base returns this injector to children that ask
    // the fragment for injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injectMembers call wraps the provider in a new Lazy, so the cached presenter belongs
    // only to the fragment instance being injected.
    BaseFragment_MembersInjector.<CustomerBillsContract.Presenter>injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
