/*
 * Supplies ReplaceFragment's injector: its class keys a factory for a FragmentScope subcomponent
 * that installs ReplaceModule and injects the fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.device.ReplaceModule;
import com.selbera.lcoapp.android.ui.home.more.device.replace.ReplaceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ReplaceFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ReplaceFragment.ReplaceFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ReplaceFragment {

    /**
     * The module is never instantiated; only its abstract binding is read by Dagger.
     */
    private FragmentMvpModule_ReplaceFragment() {

    }

    /**
     * Adds the factory to the injector map; a duplicate key in that map fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ReplaceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ReplaceFragmentSubcomponent.Factory factory);

    /**
     * ReplaceModule bindings are available only inside this subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = ReplaceModule.class)
    public interface ReplaceFragmentSubcomponent
            extends AndroidInjector<ReplaceFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ReplaceFragment> {
        }
    }

}
