/*
 * Performs member injection for an MqTicketFragment. create captures two providers. injectMembers
 * first sets the Android injector the fragment uses for its children, then hands
 * BaseFragment_MembersInjector a Lazy over the MqTicket presenter provider. The presenter is built
 * on the first read of that Lazy rather than during injection, and later reads return that same
 * presenter.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket;

import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketContract;
import com.melvebex.arc.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MqTicketFragment_MembersInjector implements MembersInjector<MqTicketFragment> {
  // Yields the DispatchingAndroidInjector assigned to the fragment in the first injection step.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Kept as a raw provider so each injection can wrap it in a fresh memoizing Lazy.
  private final Provider<MqTicketContract.Presenter> presenterProvider;

  public MqTicketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MqTicketContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MqTicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MqTicketContract.Presenter> presenterProvider) {
    return new MqTicketFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MqTicketFragment instance) {
    // Called immediately, so the injector is set before the presenter wrapper is installed.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy guarantees a single get() on the provider per Lazy, even under concurrent
    // first access.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
