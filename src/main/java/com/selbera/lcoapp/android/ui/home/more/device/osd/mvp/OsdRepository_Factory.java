/*
 * Supplies OsdRepository instances built from two providers: one for the hardware API handler and
 * one for the stat API handler. get() resolves both providers on every call and passes the results
 * to newInstance in constructor order. create() only stores the providers and builds nothing.
 */
package com.selbera.lcoapp.android.ui.home.more.device.osd.mvp;

import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OsdRepository_Factory implements Factory<OsdRepository> {
  private final Provider<HardwareApiHandler> hardwareApiHandlerProvider;

  private final Provider<StatApiHandler> statApiHandlerProvider;

  public OsdRepository_Factory(Provider<HardwareApiHandler> hardwareApiHandlerProvider, Provider<StatApiHandler> statApiHandlerProvider) {
    this.hardwareApiHandlerProvider = hardwareApiHandlerProvider;
    this.statApiHandlerProvider = statApiHandlerProvider;
  }

  @Override
  public OsdRepository get() {
    // Both providers are asked again on each call, so whether handler instances are shared between
    // repositories depends only on how those providers are scoped.
    return newInstance(hardwareApiHandlerProvider.get(), statApiHandlerProvider.get());
  }

  public static OsdRepository_Factory create(Provider<HardwareApiHandler> hardwareApiHandlerProvider, Provider<StatApiHandler> statApiHandlerProvider) {
    return new OsdRepository_Factory(hardwareApiHandlerProvider, statApiHandlerProvider);
  }

  public static OsdRepository newInstance(HardwareApiHandler hardwareApiHandler, StatApiHandler statApiHandler) {
    return new OsdRepository(hardwareApiHandler, statApiHandler);
  }
}
