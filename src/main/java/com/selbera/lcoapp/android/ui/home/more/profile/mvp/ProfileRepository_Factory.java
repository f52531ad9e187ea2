/*
 * Supplies ProfileRepository instances from two providers: the LCO API handler and the preference
 * manager. get() resolves both providers on every call and passes them to newInstance in
 * constructor order. create() only stores the providers.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.mvp;

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler;
import com.selbera.lcoapp.android.db.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<LcoApiHandler> lcoApiHandlerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ProfileRepository_Factory(Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.lcoApiHandlerProvider = lcoApiHandlerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each call asks both providers again, so whether the handler or the preferences object is
    // shared depends only on how the providers are scoped.
    return newInstance(lcoApiHandlerProvider.get(), preferenceManagerProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<LcoApiHandler> lcoApiHandlerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new ProfileRepository_Factory(lcoApiHandlerProvider, preferenceManagerProvider);
  }

  public static ProfileRepository newInstance(LcoApiHandler lcoApiHandler, PreferenceManager preferenceManager) {
    return new ProfileRepository(lcoApiHandler, preferenceManager);
  }
}
