/*
 * Registers PayForBoxFragment for injection: its class keys a factory for a FragmentScope
 * subcomponent with no modules, so parent bindings satisfy it.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.ui.home.dashboard.payforbox.PayForBoxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link PayForBoxFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_PayForBoxFragment.PayForBoxFragmentSubcomponent.class)
public abstract class FragmentMvpModule_PayForBoxFragment {

    /**
     * Blocks instantiation; the module carries bindings only.
     */
    private FragmentMvpModule_PayForBoxFragment() {

    }

    /**
     * Dagger implements this binding and adds the factory under PayForBoxFragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(PayForBoxFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PayForBoxFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface PayForBoxFragmentSubcomponent
            extends AndroidInjector<PayForBoxFragment> {
        /**
         * Each create call yields a new subcomponent bound to that fragment instance.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<PayForBoxFragment> {
        }
    }

}
