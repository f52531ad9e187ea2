/*
 * Fills the injectable fields of an existing BaseDialogClass. injectMembers first sets the Android
 * injector, then the presenter. The presenter is wrapped in DoubleCheck.lazy, so its provider runs
 * only when the dialog first uses it, and the result is kept afterwards. The providers are
 * captured once and reused for every dialog injected.
 */
package com.selbera.lcoapp.android.base.widget;

import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;
import com.melvebex.arc.base.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseDialogClass_MembersInjector<P extends BasePresenter<?>>
    implements MembersInjector<BaseDialogClass<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseDialogClass_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter<?>> MembersInjector<BaseDialogClass<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    return new BaseDialogClass_MembersInjector<P>(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogClass<P> instance) {
    // The Android injector is resolved eagerly here, so it is already set when the dialog or its
    // children request injection.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each dialog gets its own Lazy. The first get() pulls from presenterProvider and caches the
    // presenter, and later calls reuse it.
    BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
