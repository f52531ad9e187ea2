/*
 * Supplies HeadendRepository instances to Dagger from a StatApiHandler provider and an
 * LcoApiHandler provider. Each get() reads both providers and builds a new repository through
 * newInstance.
 */
package com.selbera.lcoapp.android.ui.home.notification.headend.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadendRepository_Factory implements Factory<HeadendRepository> {
  private final Provider<StatApiHandler> statApiHandlerProvider;

  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  public HeadendRepository_Factory(Provider<StatApiHandler> statApiHandlerProvider, Provider<LcoApiHandler> lcoApiHandlerProvider) {
    this.statApiHandlerProvider = statApiHandlerProvider;
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
  }

  @Override
  public HeadendRepository get() {
    // Both providers are read at this point and not when the factory is made, so their bindings
    // resolve only when a repository is requested.
    return newInstance(statApiHandlerProvider.get(), lcoApiHandlerProvider.get());
  }

  public static HeadendRepository_Factory create(
      Provider<StatApiHandler> statApiHandlerProvider,
      Provider<LcoApiHandler> lcoApiHandlerProvider) {
    return new HeadendRepository_Factory(statApiHandlerProvider, lcoApiHandlerProvider);
  }

  /**
   * Constructor order is the Stat handler, then the Lco handler.
   */
  public static HeadendRepository newInstance(StatApiHandler statApiHandler, LcoApiHandler lcoApiHandler) {
    return new HeadendRepository(statApiHandler, lcoApiHandler);
  }
}
