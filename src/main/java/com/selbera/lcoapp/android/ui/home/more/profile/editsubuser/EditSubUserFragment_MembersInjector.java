/*
 * Injects an existing EditSubUserFragment with its Android injector and its EditSubuserContract
 * presenter. It follows the same two steps as the EditLcoFragment injector: the DaggerFragment
 * field first, then the BaseFragment presenter field.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser;

import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditSubUserFragment_MembersInjector implements MembersInjector<EditSubUserFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditSubuserContract.Presenter> presenterProvider;

  public EditSubUserFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditSubuserContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditSubUserFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditSubuserContract.Presenter> presenterProvider) {
    return new EditSubUserFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditSubUserFragment instance) {
    // The injector is read from its provider now rather than deferred. It is fetched again on each
    // injectMembers call.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter stays unbuilt until first use through the Lazy. DoubleCheck then returns that
    // same presenter for the fragment's later reads, and a fresh Lazy is made on every
    // injectMembers call.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
