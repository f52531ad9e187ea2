/*
 * Injects a CreateTicketFragment's members once it has been created. The two providers come in
 * through create or the constructor. injectMembers sets the Android injector immediately, then
 * gives BaseFragment_MembersInjector a Lazy built over the create-ticket presenter provider. The
 * presenter is constructed only when that Lazy is first read, so injection stays cheap and the
 * fragment keeps one presenter for its lifetime.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket;

import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketContract;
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
public final class CreateTicketFragment_MembersInjector implements MembersInjector<CreateTicketFragment> {
  // Provider of the DispatchingAndroidInjector stored on the fragment by the first injection step.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Presenter source. It is stored unresolved so that injectMembers can defer construction through
  // DoubleCheck.lazy.
  private final Provider<CreateTicketContract.Presenter> presenterProvider;

  public CreateTicketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreateTicketContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<CreateTicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreateTicketContract.Presenter> presenterProvider) {
    return new CreateTicketFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateTicketFragment instance) {
    // Resolved at injection time, so the fragment holds a concrete injector before anything else
    // runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Lazy memoizes its first result. A second injectMembers call on the same fragment,
    // however, builds a new Lazy and so a new presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
