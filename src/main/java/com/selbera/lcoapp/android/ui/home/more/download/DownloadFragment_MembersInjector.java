/*
 * Fills the injected fields of a DownloadFragment: create or the constructor only stores the two
 * providers, and nothing is fetched from them until injectMembers runs. The Android injector is
 * set first, then the presenter is handed over as a lazy wrapper rather than as a finished object.
 */
package com.selbera.lcoapp.android.ui.home.more.download;

import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DownloadFragment_MembersInjector implements MembersInjector<DownloadFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DownloadFileContract.Presenter> presenterProvider;

  public DownloadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DownloadFileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DownloadFileContract.Presenter> presenterProvider) {
    return new DownloadFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DownloadFragment instance) {
    // The injector is pulled from its provider right away, so it is in place before anything else
    // is injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy does not ask the provider yet; the presenter is built on the fragment's
    // first get and the same object is returned on later calls to that wrapper.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
