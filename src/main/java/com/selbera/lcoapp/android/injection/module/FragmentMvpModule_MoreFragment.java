/*
 * Provides MoreFragment's injector: a factory for a FragmentScope subcomponent that installs
 * MoreFragmentModule is keyed by the fragment class and used to inject it.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.more.MoreFragmentModule;
import com.selbera.lcoapp.android.ui.home.more.MoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link MoreFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_MoreFragment.MoreFragmentSubcomponent.class)
public abstract class FragmentMvpModule_MoreFragment {

    private FragmentMvpModule_MoreFragment() {

    }

    /**
     * Without this entry, injecting the fragment would find no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(MoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MoreFragmentSubcomponent.Factory factory);

    /**
     * MoreFragmentModule bindings exist only inside this subcomponent, not in the parent.
     */
    @FragmentScope
    @Subcomponent(modules = MoreFragmentModule.class)
    public interface MoreFragmentSubcomponent
            extends AndroidInjector<MoreFragment> {
        /**
         * Builds one subcomponent from the fragment instance on each call.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<MoreFragment> {
        }
    }

}
