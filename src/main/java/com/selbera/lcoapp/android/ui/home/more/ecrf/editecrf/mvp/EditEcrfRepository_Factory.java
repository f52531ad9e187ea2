/*
 * Builds an EditEcrfRepository that needs both a customer API handler and the app database. get
 * pulls one value from each provider, handler first and then database, and passes both to
 * newInstance, which runs the constructor. Neither provider is touched until get is called.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEcrfRepository_Factory implements Factory<EditEcrfRepository> {
  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EditEcrfRepository_Factory(
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EditEcrfRepository get() {
    // The two arguments are evaluated left to right, so the handler provider is asked before the
    // database provider on each call.
    return newInstance(lcoCustomerApiHandlerProvider.get(), appDatabaseProvider.get());
  }

  public static EditEcrfRepository_Factory create(
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new EditEcrfRepository_Factory(lcoCustomerApiHandlerProvider, appDatabaseProvider);
  }

  // Lets a caller that already holds both values construct the repository without any providers.
  public static EditEcrfRepository newInstance(LcoCustomerApiHandler lcoCustomerApiHandler,
      AppDatabase appDatabase) {
    return new EditEcrfRepository(lcoCustomerApiHandler, appDatabase);
  }
}
