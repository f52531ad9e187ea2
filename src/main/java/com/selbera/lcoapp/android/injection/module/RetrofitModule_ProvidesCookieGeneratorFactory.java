/*
 * Supplies RetrofitModule's CookieGenerator, which the module builds from an Android Context.
 * get() resolves the Context through its provider on each call and passes it to the static helper,
 * which calls the module and rejects a null result with NullPointerException.
 */
package com.selbera.lcoapp.android.injection.module;

import android.content.Context;
import com.melvebex.api.session.CookieGenerator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitModule_ProvidesCookieGeneratorFactory implements Factory<CookieGenerator> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvidesCookieGeneratorFactory(RetrofitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieGenerator get() {
    return providesCookieGenerator(module, contextProvider.get());
  }

  public static RetrofitModule_ProvidesCookieGeneratorFactory create(RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvidesCookieGeneratorFactory(module, contextProvider);
  }

  /**
   * Takes an already resolved Context, so it can be called with no factory instance.
   */
  public static CookieGenerator providesCookieGenerator(RetrofitModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesCookieGenerator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
