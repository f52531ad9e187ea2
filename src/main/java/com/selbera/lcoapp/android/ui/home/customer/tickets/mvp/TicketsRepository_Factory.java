/*
 * Produces TicketsRepository objects that wrap a TicketApiHandler. create stores the handler
 * provider, and each get() resolves one handler and passes it to newInstance, which calls the
 * repository constructor. The factory keeps no state beyond the provider, so every get() yields a
 * new repository.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mvp;

import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsRepository_Factory implements Factory<TicketsRepository> {
  // Provider of the TicketApiHandler, read on each get() call.
  private final Provider<TicketApiHandler> customerApiHandlerProvider;

  public TicketsRepository_Factory(Provider<TicketApiHandler> customerApiHandlerProvider) {
    this.customerApiHandlerProvider = customerApiHandlerProvider;
  }

  @Override
  public TicketsRepository get() {
    // The handler is resolved lazily, at the moment the repository is requested rather than when
    // the factory is created.
    return newInstance(customerApiHandlerProvider.get());
  }

  public static TicketsRepository_Factory create(
      Provider<TicketApiHandler> customerApiHandlerProvider) {
    return new TicketsRepository_Factory(customerApiHandlerProvider);
  }

  // Builds the repository directly from a handler without consulting the provider.
  public static TicketsRepository newInstance(TicketApiHandler customerApiHandler) {
    return new TicketsRepository(customerApiHandler);
  }
}
