/*
 * Completes injection of a ChangePasswordAlertDialog after construction, using the dialog-fragment
 * helpers rather than the plain fragment ones. The Android injector field from
 * DaggerDialogFragment is set first, then the presenter field declared in BaseDialogFragment.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword;

import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordContract;
import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangePasswordAlertDialog_MembersInjector implements MembersInjector<ChangePasswordAlertDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChangePasswordContract.Presenter> presenterProvider;

  public ChangePasswordAlertDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChangePasswordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordAlertDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChangePasswordContract.Presenter> presenterProvider) {
    return new ChangePasswordAlertDialog_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordAlertDialog instance) {
    // Fetched immediately. Each injectMembers call asks the provider again, so a dialog that is
    // reinjected gets whatever that provider returns at that moment.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers building the ChangePasswordContract presenter until the dialog first
    // reads it, then caches it. A separate Lazy is made for each injected instance, so dialogs do
    // not share one cached presenter through this wrapper.
    BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
