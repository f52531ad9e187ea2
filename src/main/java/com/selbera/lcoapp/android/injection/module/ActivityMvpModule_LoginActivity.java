/*
 * Wires LoginActivity's injector. The @Binds entry maps LoginActivity.class to this subcomponent's
 * factory, and each create call builds a subcomponent with LoginActivityModule for that one
 * activity.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.loginactivity.LoginActivityModule;
import com.selbera.lcoapp.android.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link LoginActivity}.
 */
@dagger.Module(subcomponents = ActivityMvpModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityMvpModule_LoginActivity {

    /**
     * The module is never instantiated, because it holds only an abstract binding.
     */
    private ActivityMvpModule_LoginActivity() {

    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Factory factory);

    /**
     * Unlike the fragment holders, this subcomponent has no scope annotation, so Dagger rejects
     * scoped bindings declared in LoginActivityModule.
     */
    @Subcomponent(modules = LoginActivityModule.class)
    public interface LoginActivitySubcomponent
            extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<LoginActivity> {
        }
    }

}
