/*
 * Creates CreateTicketRepository objects that need both a TicketApiHandler and an AppDatabase.
 * create stores one provider for each. get() resolves both and passes them to newInstance in
 * constructor order, handler first and database second. Nothing is cached, so each get() builds a
 * new repository around whatever instances the two providers return.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp;

import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTicketRepository_Factory implements Factory<CreateTicketRepository> {
  // Provider of the ticket API handler, resolved on every get().
  private final Provider<TicketApiHandler> ticketApiHandlerProvider;

  // Provider of the AppDatabase. A scoped provider here makes all repositories share one database
  // object.
  private final Provider<AppDatabase> appDatabaseProvider;

  public CreateTicketRepository_Factory(Provider<TicketApiHandler> ticketApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.ticketApiHandlerProvider = ticketApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CreateTicketRepository get() {
    // The handler provider is called before the database provider, so any side effects of
    // resolving them happen in that order.
    return newInstance(ticketApiHandlerProvider.get(), appDatabaseProvider.get());
  }

  public static CreateTicketRepository_Factory create(
      Provider<TicketApiHandler> ticketApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new CreateTicketRepository_Factory(ticketApiHandlerProvider, appDatabaseProvider);
  }

  // The argument order matches the CreateTicketRepository constructor. Swapping the parameters
  // would not compile, because the types differ.
  public static CreateTicketRepository newInstance(TicketApiHandler ticketApiHandler,
      AppDatabase appDatabase) {
    return new CreateTicketRepository(ticketApiHandler, appDatabase);
  }
}
