/*
 * Sets the application's android injector. create wraps a provider, and each injectMembers call
 * pulls one DispatchingAndroidInjector from that provider and passes it, together with the
 * instance, to DaggerApplication_MembersInjector.injectAndroidInjector.
 */
package com.melvebex.arc;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ArcApplication_MembersInjector implements MembersInjector<ArcApplication> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public ArcApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<ArcApplication> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new ArcApplication_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(ArcApplication instance) {
        // get() runs again on every injection, so the provider's own scoping decides whether
        // repeated injections share one injector.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
