/*
 * Injects an EcrfFragment: the constructor and create only keep the providers, and injectMembers
 * does the work. It sets the Android injector from its provider and then gives the fragment a lazy
 * presenter, so the presenter and its repository chain are not built during injection.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf;

import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EcrfFragment_MembersInjector implements MembersInjector<EcrfFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EcrfContract.Presenter> presenterProvider;

  public EcrfFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EcrfContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EcrfFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EcrfContract.Presenter> presenterProvider) {
    return new EcrfFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EcrfFragment instance) {
    // Fetched eagerly, before the presenter wrapper is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Lazy holds the provider until the fragment first calls get, then caches that presenter
    // for later calls on the same wrapper.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
