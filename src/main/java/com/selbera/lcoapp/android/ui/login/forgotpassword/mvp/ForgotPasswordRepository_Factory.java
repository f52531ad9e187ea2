/*
 * Supplies ForgotPasswordRepository instances to Dagger. Each get() takes an LcoApiHandler from
 * the provider and passes it to the constructor through newInstance, so every call yields a new
 * repository.
 */
package com.selbera.lcoapp.android.ui.login.forgotpassword.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  public ForgotPasswordRepository_Factory(Provider<LcoApiHandler> lcoApiHandlerProvider) {
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return newInstance(lcoApiHandlerProvider.get());
  }

  public static ForgotPasswordRepository_Factory create(
      Provider<LcoApiHandler> lcoApiHandlerProvider) {
    return new ForgotPasswordRepository_Factory(lcoApiHandlerProvider);
  }

  /**
   * Direct construction for callers that already hold an LcoApiHandler; get() routes through it
   * too.
   */
  public static ForgotPasswordRepository newInstance(LcoApiHandler lcoApiHandler) {
    return new ForgotPasswordRepository(lcoApiHandler);
  }
}
