/*
 * Registers RenewFragment for injection via a FragmentScope subcomponent that installs no modules,
 * found through a class-keyed factory.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.RenewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link RenewFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_RenewFragment.RenewFragmentSubcomponent.class)
public abstract class FragmentMvpModule_RenewFragment {

    private FragmentMvpModule_RenewFragment() {

    }

    /**
     * Entry consulted by the dispatching injector when RenewFragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(RenewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RenewFragmentSubcomponent.Factory factory);

    /**
     * No modules, so the parent component must supply every dependency the fragment declares.
     */
    @FragmentScope
    @Subcomponent
    public interface RenewFragmentSubcomponent
            extends AndroidInjector<RenewFragment> {
        /**
         * create binds the fragment instance into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RenewFragment> {
        }
    }

}
