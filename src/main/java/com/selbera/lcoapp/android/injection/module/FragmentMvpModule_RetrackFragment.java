/*
 * Registers RetrackFragment for injection: a class-keyed factory builds a FragmentScope
 * subcomponent with RetrackModule, which then injects the fragment's fields.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.device.RetrackModule;
import com.selbera.lcoapp.android.ui.home.more.device.retrack.RetrackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link RetrackFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_RetrackFragment.RetrackFragmentSubcomponent.class)
public abstract class FragmentMvpModule_RetrackFragment {

    private FragmentMvpModule_RetrackFragment() {

    }

    /**
     * The dispatching injector finds this factory by RetrackFragment's runtime class; without it
     * injection fails.
     */
    @Binds
    @IntoMap
    @ClassKey(RetrackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RetrackFragmentSubcomponent.Factory factory);

    /**
     * Bindings from RetrackModule are scoped once per created subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = RetrackModule.class)
    public interface RetrackFragmentSubcomponent
            extends AndroidInjector<RetrackFragment> {
        /**
         * create receives the fragment and exposes it as a binding.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RetrackFragment> {
        }
    }

}
