/*
 * Sets the dependencies of an EditEcrfFragment when injectMembers is called; create and the
 * constructor just keep the providers. The Android injector is taken from its provider at once,
 * while the presenter is wrapped so it is only created on first use.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf;

import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EditEcrfFragment_MembersInjector implements MembersInjector<EditEcrfFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditEcrfContract.Presenter> presenterProvider;

  public EditEcrfFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditEcrfContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditEcrfFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditEcrfContract.Presenter> presenterProvider) {
    return new EditEcrfFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditEcrfFragment instance) {
    // The Android injector goes in first, straight from the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injectMembers call makes a fresh Lazy; within one wrapper the presenter is built at
    // most once, on the first get, and reused afterward.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
