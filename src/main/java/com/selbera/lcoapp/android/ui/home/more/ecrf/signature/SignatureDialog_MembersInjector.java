/*
 * Injects a SignatureDialog through the dialog-fragment injectors instead of the fragment ones
 * used for plain fragments. create and the constructor only keep the providers; injectMembers sets
 * the Android injector first and then a lazy presenter wrapper.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.signature;

import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureContract;
import com.melvebex.arc.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SignatureDialog_MembersInjector implements MembersInjector<SignatureDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SignatureContract.Presenter> presenterProvider;

  public SignatureDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignatureContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignatureDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignatureContract.Presenter> presenterProvider) {
    return new SignatureDialog_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignatureDialog instance) {
    // The dialog-specific injector sets the Android injector field, fetched right away from its
    // provider.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter provider is not asked here; the dialog's first get on the Lazy builds the
    // presenter, and later calls on that wrapper return it.
    BaseDialogFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
