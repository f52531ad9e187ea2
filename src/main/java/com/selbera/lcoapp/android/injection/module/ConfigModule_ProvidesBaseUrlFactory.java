/*
 * Feeds the base URL string from ConfigModule into the dependency graph; get and the static helper
 * both delegate to the module with no other inputs.
 */
package com.selbera.lcoapp.android.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final ConfigModule module;

  public ConfigModule_ProvidesBaseUrlFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesBaseUrl(module);
  }

  public static ConfigModule_ProvidesBaseUrlFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesBaseUrlFactory(module);
  }

  public static String providesBaseUrl(ConfigModule instance) {
    // A null from the module fails here with NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providesBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
