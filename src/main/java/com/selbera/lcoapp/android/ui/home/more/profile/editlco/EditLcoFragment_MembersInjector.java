/*
 * Injects an already constructed EditLcoFragment in two steps. It first sets the Android injector
 * through the DaggerFragment helper, then sets the presenter through the BaseFragment helper. A
 * factory is obtained from create and reused for every fragment it injects.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco;

import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditLcoFragment_MembersInjector implements MembersInjector<EditLcoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditLcoContract.Presenter> presenterProvider;

  public EditLcoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditLcoContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditLcoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditLcoContract.Presenter> presenterProvider) {
    return new EditLcoFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditLcoFragment instance) {
    // The dispatching injector is resolved right away from its provider on each injectMembers
    // call, not deferred.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy keeps the EditLcoContract presenter unbuilt here. It is created on the
    // first Lazy.get call, and that same instance is returned on later reads by this fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
