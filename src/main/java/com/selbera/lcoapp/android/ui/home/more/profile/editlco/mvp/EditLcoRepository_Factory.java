/*
 * Assembles EditLcoRepository objects from three collaborators: an LcoApiHandler, an
 * LcoCustomerApiHandler and the AppDatabase. The factory stores one provider for each and resolves
 * them only when get is called. Creating the factory itself pulls no dependencies.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLcoRepository_Factory implements Factory<EditLcoRepository> {
  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  private final Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EditLcoRepository_Factory(Provider<LcoApiHandler> lcoApiHandlerProvider,
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
    this.lcoCustomerApiHandlerProvider = lcoCustomerApiHandlerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EditLcoRepository get() {
    // Resolution order is LcoApiHandler, then LcoCustomerApiHandler, then AppDatabase, the same
    // positional order the EditLcoRepository constructor takes. Each call builds a new repository.
    return newInstance(lcoApiHandlerProvider.get(), lcoCustomerApiHandlerProvider.get(), appDatabaseProvider.get());
  }

  public static EditLcoRepository_Factory create(Provider<LcoApiHandler> lcoApiHandlerProvider,
      Provider<LcoCustomerApiHandler> lcoCustomerApiHandlerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new EditLcoRepository_Factory(lcoApiHandlerProvider, lcoCustomerApiHandlerProvider, appDatabaseProvider);
  }

  public static EditLcoRepository newInstance(LcoApiHandler lcoApiHandler,
      LcoCustomerApiHandler lcoCustomerApiHandler, AppDatabase appDatabase) {
    return new EditLcoRepository(lcoApiHandler, lcoCustomerApiHandler, appDatabase);
  }
}
