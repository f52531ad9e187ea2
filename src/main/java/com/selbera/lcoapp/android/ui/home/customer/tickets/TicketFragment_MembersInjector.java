/*
 * Fills the injected members of a TicketFragment after the fragment exists. create stores two
 * providers. injectMembers first sets the fragment's Android injector, then passes
 * BaseFragment_MembersInjector a lazy wrapper around the tickets presenter provider. The presenter
 * is not built during injection. It is built on the first get() of that Lazy, and the same
 * instance is returned after that.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets;

import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsContract;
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
public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  // Yields the DispatchingAndroidInjector that child components use to inject themselves through
  // this fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Kept as a Provider so the presenter can be wrapped lazily rather than built up front.
  private final Provider<TicketsContract.Presenter> presenterProvider;

  public TicketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TicketsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TicketsContract.Presenter> presenterProvider) {
    return new TicketFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TicketFragment instance) {
    // The injector is fetched eagerly here, unlike the presenter on the next line.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy calls presenterProvider.get() at most once, guarded by double-checked
    // locking. Repeated calls therefore see one presenter even if the provider is unscoped.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
