/*
 * Makes RenewPackFragment injectable: a factory keyed by its class creates a FragmentScope
 * subcomponent that adds no modules to the parent graph.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.ui.home.product.renewpack.RenewPackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link RenewPackFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_RenewPacksFragment.RenewPackFragmentSubcomponent.class)
public abstract class FragmentMvpModule_RenewPacksFragment {

    private FragmentMvpModule_RenewPacksFragment() {

    }

    /**
     * Keyed on the exact class, so subclasses of RenewPackFragment would not match.
     */
    @Binds
    @IntoMap
    @ClassKey(RenewPackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RenewPackFragmentSubcomponent.Factory factory);

    /**
     * Scoped objects live for one subcomponent, that is, one fragment injection.
     */
    @FragmentScope
    @Subcomponent
    public interface RenewPackFragmentSubcomponent
            extends AndroidInjector<RenewPackFragment> {
        /**
         * Takes the fragment instance on create.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RenewPackFragment> {
        }
    }

}
