/*
 * Fills in the application object's dependencies after it has been created. injectMembers pulls
 * one DispatchingAndroidInjector from the held provider and hands it to the DaggerApplication
 * helper, which stores it on the instance.
 */
package com.selbera.lcoapp.android;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImclLcoApp_MembersInjector implements MembersInjector<ImclLcoApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ImclLcoApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ImclLcoApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ImclLcoApp_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ImclLcoApp instance) {
    // The provider is queried on every call, so each injection receives whatever the provider
    // yields at that moment.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
