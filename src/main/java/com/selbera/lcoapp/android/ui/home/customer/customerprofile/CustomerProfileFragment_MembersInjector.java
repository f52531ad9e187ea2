/*
 * Injects a CustomerProfileFragment by setting two inherited members: the dispatching Android
 * injector on its DaggerFragment base and a lazily created profile presenter on its BaseFragment
 * base. The constructor and the static create() only hold the providers, and nothing is resolved
 * until injectMembers runs.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile;

import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CustomerProfileFragment_MembersInjector implements MembersInjector<CustomerProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProfileContract.Presenter> presenterProvider;

  public CustomerProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CustomerProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProfileContract.Presenter> presenterProvider) {
    return new CustomerProfileFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerProfileFragment instance) {
    // Unlike the presenter, the injector is obtained at once, so it is ready for any child that
    // asks the fragment for injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passing DoubleCheck.lazy instead of a presenter delays construction until the fragment first
    // calls get() on the Lazy, and later calls reuse that result.
    BaseFragment_MembersInjector.<CustomerProfileContract.Presenter>injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
