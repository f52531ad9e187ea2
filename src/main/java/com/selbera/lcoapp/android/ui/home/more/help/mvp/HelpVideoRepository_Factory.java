/*
 * Supplies HelpVideoRepository instances from three providers: a download API handler, a
 * FirebaseContract and the app database. get() resolves all three providers on every call and
 * passes them to newInstance in the constructor's parameter order. create() only stores the
 * providers and builds nothing until get() is called. newInstance is the direct path for callers
 * that already hold the three dependencies.
 */
package com.selbera.lcoapp.android.ui.home.more.help.mvp;

import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler;
import com.selbera.lcoapp.android.base.FirebaseContract;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpVideoRepository_Factory implements Factory<HelpVideoRepository> {
  private final Provider<DownloadApiHandler> downloadApiHandlerProvider;

  private final Provider<FirebaseContract> firebaseContractProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public HelpVideoRepository_Factory(Provider<DownloadApiHandler> downloadApiHandlerProvider, Provider<FirebaseContract> firebaseContractProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.downloadApiHandlerProvider = downloadApiHandlerProvider;
    this.firebaseContractProvider = firebaseContractProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HelpVideoRepository get() {
    // The download handler, the FirebaseContract and the database are resolved in that order. Each
    // provider is asked again on every call, so whether these objects are shared between
    // repositories depends only on how the providers are scoped.
    return newInstance(downloadApiHandlerProvider.get(), firebaseContractProvider.get(), appDatabaseProvider.get());
  }

  public static HelpVideoRepository_Factory create(Provider<DownloadApiHandler> downloadApiHandlerProvider, Provider<FirebaseContract> firebaseContractProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new HelpVideoRepository_Factory(downloadApiHandlerProvider, firebaseContractProvider, appDatabaseProvider);
  }

  public static HelpVideoRepository newInstance(DownloadApiHandler downloadApiHandler, FirebaseContract firebaseContract, AppDatabase appDatabase) {
    return new HelpVideoRepository(downloadApiHandler, firebaseContract, appDatabase);
  }
}
