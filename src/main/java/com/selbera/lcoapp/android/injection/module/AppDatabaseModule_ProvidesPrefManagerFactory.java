/*
 * Supplies PreferenceManager objects to the dependency graph by asking AppDatabaseModule for one,
 * using a Context taken from the given provider. get drives the lookup, while the static helpers
 * let callers build the factory or call the module directly.
 */
package com.selbera.lcoapp.android.injection.module;

import android.content.Context;

import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesPrefManagerFactory implements Factory<PreferenceManager> {
  private final AppDatabaseModule module;

  private final Provider<Context> contextProvider;

  public AppDatabaseModule_ProvidesPrefManagerFactory(AppDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager get() {
    // The Context is fetched anew on each call and nothing is cached here, so each get returns
    // whatever the module produces.
    return providesPrefManager(module, contextProvider.get());
  }

  public static AppDatabaseModule_ProvidesPrefManagerFactory create(AppDatabaseModule module,
      Provider<Context> contextProvider) {
    return new AppDatabaseModule_ProvidesPrefManagerFactory(module, contextProvider);
  }

  public static PreferenceManager providesPrefManager(AppDatabaseModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesPrefManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
