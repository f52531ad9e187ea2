/*
 * Supplies ScheduleBasePackRepository instances to Dagger from three providers: the app database
 * and two ProductApiHandler providers. Each get() draws one value from every provider and passes
 * them to the constructor through newInstance, so every call yields a new repository.
 */
package com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp;

import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler;
import com.selbera.lcoapp.android.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleBasePackRepository_Factory implements Factory<ScheduleBasePackRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ProductApiHandler> productApiHandlerProvider;

  // Shares its type with productApiHandlerProvider, so only position tells them apart. The
  // constructor, create, get and newInstance must keep this order, or the handlers swap without a
  // compile error.
  private final Provider<ProductApiHandler> apiHandlerProvider;

  public ScheduleBasePackRepository_Factory(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> productApiHandlerProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.productApiHandlerProvider = productApiHandlerProvider;
    this.apiHandlerProvider = apiHandlerProvider;
  }

  @Override
  public ScheduleBasePackRepository get() {
    return newInstance(appDatabaseProvider.get(), productApiHandlerProvider.get(), apiHandlerProvider.get());
  }

  public static ScheduleBasePackRepository_Factory create(Provider<AppDatabase> appDatabaseProvider, Provider<ProductApiHandler> productApiHandlerProvider, Provider<ProductApiHandler> apiHandlerProvider) {
    return new ScheduleBasePackRepository_Factory(appDatabaseProvider, productApiHandlerProvider, apiHandlerProvider);
  }

  public static ScheduleBasePackRepository newInstance(AppDatabase appDatabase, ProductApiHandler productApiHandler, ProductApiHandler apiHandler) {
    return new ScheduleBasePackRepository(appDatabase, productApiHandler, apiHandler);
  }
}
