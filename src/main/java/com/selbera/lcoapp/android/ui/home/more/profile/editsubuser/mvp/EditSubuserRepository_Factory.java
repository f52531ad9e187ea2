/*
 * Supplies EditSubuserRepository instances from a single sub-user API handler provider. get()
 * resolves the provider on every call and passes the handler to newInstance. create() only stores
 * the provider. Whether repositories share one handler depends on how that provider is scoped.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp;

import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSubuserRepository_Factory implements Factory<EditSubuserRepository> {
  private final Provider<SubUserApiHandler> subUserApiHandlerProvider;

  public EditSubuserRepository_Factory(Provider<SubUserApiHandler> subUserApiHandlerProvider) {
    this.subUserApiHandlerProvider = subUserApiHandlerProvider;
  }

  @Override
  public EditSubuserRepository get() {
    return newInstance(subUserApiHandlerProvider.get());
  }

  public static EditSubuserRepository_Factory create(Provider<SubUserApiHandler> subUserApiHandlerProvider) {
    return new EditSubuserRepository_Factory(subUserApiHandlerProvider);
  }

  public static EditSubuserRepository newInstance(SubUserApiHandler subUserApiHandler) {
    return new EditSubuserRepository(subUserApiHandler);
  }
}
