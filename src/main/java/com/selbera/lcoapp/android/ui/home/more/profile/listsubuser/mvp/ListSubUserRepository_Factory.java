/*
 * Supplies ListSubUserRepository instances from a single sub-user API handler provider. get()
 * resolves the provider on every call and passes the handler to newInstance. create() only stores
 * the provider. Whether repositories share one handler depends on how that provider is scoped.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp;

import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListSubUserRepository_Factory implements Factory<ListSubUserRepository> {
  private final Provider<SubUserApiHandler> subUserApiHandlerProvider;

  public ListSubUserRepository_Factory(Provider<SubUserApiHandler> subUserApiHandlerProvider) {
    this.subUserApiHandlerProvider = subUserApiHandlerProvider;
  }

  @Override
  public ListSubUserRepository get() {
    return newInstance(subUserApiHandlerProvider.get());
  }

  public static ListSubUserRepository_Factory create(Provider<SubUserApiHandler> subUserApiHandlerProvider) {
    return new ListSubUserRepository_Factory(subUserApiHandlerProvider);
  }

  public static ListSubUserRepository newInstance(SubUserApiHandler subUserApiHandler) {
    return new ListSubUserRepository(subUserApiHandler);
  }
}
