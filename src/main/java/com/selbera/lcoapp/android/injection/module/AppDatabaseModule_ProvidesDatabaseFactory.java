/*
 * Supplies AppDatabase to injection sites. It holds an AppDatabaseModule and a Context provider
 * and calls the module's providesDatabase on every get(). create builds the factory, and the
 * static providesDatabase serves callers that have no factory instance.
 */
package com.selbera.lcoapp.android.injection.module;

import android.content.Context;
import com.selbera.lcoapp.android.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  private final AppDatabaseModule module;

  private final Provider<Context> contextProvider;

  public AppDatabaseModule_ProvidesDatabaseFactory(AppDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This class keeps no instance, so each get() fetches a context and builds a new database.
    // Sharing one instance per component has to come from whatever holds this factory.
    return providesDatabase(module, contextProvider.get());
  }

  public static AppDatabaseModule_ProvidesDatabaseFactory create(AppDatabaseModule module, Provider<Context> contextProvider) {
    return new AppDatabaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesDatabase(AppDatabaseModule instance, Context context) {
    // A null result throws NullPointerException with this message instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(instance.providesDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
