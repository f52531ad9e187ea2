/*
 * Supplies RetrackRepository instances from two providers: one for the hardware API handler and
 * one for the stat API handler. get() resolves both providers on every call and passes them to
 * newInstance in the constructor's order. create() only stores the providers and does no
 * construction.
 */
package com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp;

import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler;
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrackRepository_Factory implements Factory<RetrackRepository> {
  private final Provider<HardwareApiHandler> hardwareApiHandlerProvider;

  private final Provider<StatApiHandler> statApiHandlerProvider;

  public RetrackRepository_Factory(Provider<HardwareApiHandler> hardwareApiHandlerProvider, Provider<StatApiHandler> statApiHandlerProvider) {
    this.hardwareApiHandlerProvider = hardwareApiHandlerProvider;
    this.statApiHandlerProvider = statApiHandlerProvider;
  }

  @Override
  public RetrackRepository get() {
    // The providers are asked again on each call, so whether the handler instances are shared
    // depends only on how those providers are scoped.
    return newInstance(hardwareApiHandlerProvider.get(), statApiHandlerProvider.get());
  }

  public static RetrackRepository_Factory create(Provider<HardwareApiHandler> hardwareApiHandlerProvider, Provider<StatApiHandler> statApiHandlerProvider) {
    return new RetrackRepository_Factory(hardwareApiHandlerProvider, statApiHandlerProvider);
  }

  public static RetrackRepository newInstance(HardwareApiHandler hardwareApiHandler, StatApiHandler statApiHandler) {
    return new RetrackRepository(hardwareApiHandler, statApiHandler);
  }
}
