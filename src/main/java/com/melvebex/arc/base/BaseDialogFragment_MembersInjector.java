/*
 * Injects BaseDialogFragment: the Android injector field from DaggerDialogFragment and a presenter
 * Lazy. DoubleCheck.lazy defers building the presenter until presenter() first calls get(), then
 * keeps returning that instance for this injection.
 */
package com.melvebex.arc.base;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseDialogFragment<P>> {
  // get() runs once per injectMembers call.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter<?>> MembersInjector<BaseDialogFragment<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<P> presenterProvider) {
    return new BaseDialogFragment_MembersInjector<P>(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<P> instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Lazy is new per injection, so a second injection of the same dialog starts with no
    // presenter built.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static <P extends BasePresenter<?>> void injectPresenter(BaseDialogFragment<P> instance,
      Lazy<P> presenter) {
    // Assigns the lateinit backing field directly; Kotlin exposes it with the property's
    // visibility.
    instance.presenter = presenter;
  }
}
