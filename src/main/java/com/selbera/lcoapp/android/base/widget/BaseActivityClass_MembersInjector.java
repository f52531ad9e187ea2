/*
 * Fills the injectable fields of an existing BaseActivityClass. injectMembers first sets the
 * Android injector, then the presenter. The presenter is wrapped in DoubleCheck.lazy, so it is
 * requested from its provider only when first used and is then kept for that activity. The two
 * providers come in once, through create or the constructor, and serve every activity this
 * injector handles.
 */
package com.selbera.lcoapp.android.base.widget;

import com.melvebex.arc.base.BaseActivity_MembersInjector;
import com.melvebex.arc.base.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseActivityClass_MembersInjector<P extends BasePresenter<?>>
    implements MembersInjector<BaseActivityClass<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseActivityClass_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter<?>> MembersInjector<BaseActivityClass<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    return new BaseActivityClass_MembersInjector<P>(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivityClass<P> instance) {
    // The Android injector is resolved at injection time, so it is already in place before any
    // child screen asks to be injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A new Lazy is made for each injected activity. Its first get() calls presenterProvider and
    // caches the result, and later get() calls on that Lazy return the same presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
