/*
 * Fills the injectable fields of an existing BaseFragmentClass. injectMembers sets the Android
 * injector first, then a presenter wrapped in DoubleCheck.lazy. The presenter is therefore built
 * on first use and then kept for that fragment. Both providers arrive once, through create or the
 * constructor, and are shared by every fragment injected.
 */
package com.selbera.lcoapp.android.base.widget;

import com.melvebex.arc.base.BaseFragment_MembersInjector;
import com.melvebex.arc.base.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseFragmentClass_MembersInjector<P extends BasePresenter<?>>
    implements MembersInjector<BaseFragmentClass<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseFragmentClass_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter<?>> MembersInjector<BaseFragmentClass<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    return new BaseFragmentClass_MembersInjector<P>(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragmentClass<P> instance) {
    // Resolved at injection time, so the fragment's injector is available before any child asks to
    // be injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A separate Lazy per fragment: its first get() calls presenterProvider and caches the
    // presenter for that fragment's later calls.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
