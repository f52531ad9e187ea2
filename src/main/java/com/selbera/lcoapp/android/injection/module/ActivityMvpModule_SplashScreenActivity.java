/*
 * Lets SplashScreenActivity be injected through the class-keyed injector map. Its entry points to
 * the factory of a child subcomponent configured by SplashScreenActivityModule, and each injection
 * call builds a new subcomponent for the given activity.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.splashscreen.SplashScreenActivityModule;
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for (@link SplashScreenActivity).
 */
@dagger.Module(subcomponents = ActivityMvpModule_SplashScreenActivity
        .SplashScreenActivitySubcomponent
        .class)
public abstract class ActivityMvpModule_SplashScreenActivity {

    private ActivityMvpModule_SplashScreenActivity() {

    }

    @Binds
    @IntoMap
    @ClassKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SplashScreenActivitySubcomponent.Factory factory);

    @Subcomponent(modules = SplashScreenActivityModule.class)
    public interface SplashScreenActivitySubcomponent
            extends AndroidInjector<SplashScreenActivity> {

        /**
         * Creating the subcomponent binds the activity instance itself, so bindings in
         * SplashScreenActivityModule may depend on it.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<SplashScreenActivity> {
        }

    }

}
