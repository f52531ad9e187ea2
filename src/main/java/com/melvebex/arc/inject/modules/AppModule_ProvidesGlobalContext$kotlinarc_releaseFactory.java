/*
 * Supplies the Context binding by calling AppModule.providesGlobalContext on every get(); it
 * caches nothing itself. A null from the module makes Preconditions.checkNotNull throw
 * NullPointerException with the given message rather than return null.
 */
package com.melvebex.arc.inject.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGlobalContext$kotlinarc_releaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesGlobalContext$kotlinarc_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // get and the static form share one path.
    return providesGlobalContext$kotlinarc_release(module);
  }

  public static AppModule_ProvidesGlobalContext$kotlinarc_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesGlobalContext$kotlinarc_releaseFactory(module);
  }

  public static Context providesGlobalContext$kotlinarc_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesGlobalContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
