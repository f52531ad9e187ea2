/*
 * Wires MainActivity's injector. The @Binds entry files this subcomponent's factory under
 * MainActivity.class, and each create call builds a subcomponent with MainActivityModule for one
 * activity instance.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.main.MainActivityModule;
import com.selbera.lcoapp.android.ui.home.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link MainActivity}.
 */
@dagger.Module(subcomponents = ActivityMvpModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityMvpModule_MainActivity {

    private ActivityMvpModule_MainActivity() {

    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory factory);

    @Subcomponent(modules = MainActivityModule.class)
    public interface MainActivitySubcomponent
            extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<MainActivity> {
        }
    }

}
