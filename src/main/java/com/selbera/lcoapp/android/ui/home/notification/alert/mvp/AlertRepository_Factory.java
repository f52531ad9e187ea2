/*
 * Supplies AlertRepository instances to Dagger from two providers, one for StatApiHandler and one
 * for LcoApiHandler. Each get() pulls a handler from both providers and passes them to
 * newInstance, so every call yields a new repository.
 */
package com.selbera.lcoapp.android.ui.home.notification.alert.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertRepository_Factory implements Factory<AlertRepository> {
  private final Provider<StatApiHandler> statApiHandlerProvider;

  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  public AlertRepository_Factory(Provider<StatApiHandler> statApiHandlerProvider, Provider<LcoApiHandler> lcoApiHandlerProvider) {
    this.statApiHandlerProvider = statApiHandlerProvider;
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
  }

  @Override
  public AlertRepository get() {
    // Argument order must match the AlertRepository constructor: the Stat handler first, then the
    // Lco handler.
    return newInstance(statApiHandlerProvider.get(), lcoApiHandlerProvider.get());
  }

  public static AlertRepository_Factory create(
      Provider<StatApiHandler> statApiHandlerProvider,
      Provider<LcoApiHandler> lcoApiHandlerProvider) {
    return new AlertRepository_Factory(statApiHandlerProvider, lcoApiHandlerProvider);
  }

  public static AlertRepository newInstance(StatApiHandler statApiHandler, LcoApiHandler lcoApiHandler) {
    return new AlertRepository(statApiHandler, lcoApiHandler);
  }
}
