/*
 * Builds MqTicketRepository objects from a TicketApiHandler provider. create stores the provider,
 * and each get() resolves a handler and passes it to newInstance, which calls the repository
 * constructor. No result is cached, so repeated get() calls produce separate repositories that
 * share a handler only if the provider returns one.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp;

import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MqTicketRepository_Factory implements Factory<MqTicketRepository> {
  // Holds the TicketApiHandler provider and is queried once per get().
  private final Provider<TicketApiHandler> customerApiHandlerProvider;

  public MqTicketRepository_Factory(Provider<TicketApiHandler> customerApiHandlerProvider) {
    this.customerApiHandlerProvider = customerApiHandlerProvider;
  }

  @Override
  public MqTicketRepository get() {
    // A new repository is built each time, and the handler instance is whatever the provider
    // returns at that moment.
    return newInstance(customerApiHandlerProvider.get());
  }

  public static MqTicketRepository_Factory create(
      Provider<TicketApiHandler> customerApiHandlerProvider) {
    return new MqTicketRepository_Factory(customerApiHandlerProvider);
  }

  // Builds the repository straight from a handler, with no provider involved.
  public static MqTicketRepository newInstance(TicketApiHandler customerApiHandler) {
    return new MqTicketRepository(customerApiHandler);
  }
}
