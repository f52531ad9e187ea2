/*
 * Fills BaseActivity's injected fields: the Android injector for DaggerAppCompatActivity and the
 * presenter as a Lazy. DoubleCheck.lazy builds the presenter on the first get() and returns that
 * same one after, so BaseActivity.presenter() hands out a single presenter per injection.
 */
package com.melvebex.arc.base;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseActivity<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter<?>> MembersInjector<BaseActivity<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P>(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Wraps the provider rather than calling it, so no presenter is built during injection.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static <P extends BasePresenter<?>> void injectPresenter(BaseActivity<P> instance,
      Lazy<P> presenter) {
    // Works because a Kotlin lateinit var exposes its backing field with the property's
    // visibility.
    instance.presenter = presenter;
  }
}
