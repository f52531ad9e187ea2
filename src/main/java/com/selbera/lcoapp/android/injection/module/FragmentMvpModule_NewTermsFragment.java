/*
 * Makes TermsAndConditionsFragment injectable: its class keys a factory that builds a
 * FragmentScope subcomponent with TermsModule, and that subcomponent injects the fragment's
 * fields.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.terms.TermsModule;
import com.selbera.lcoapp.android.ui.home.more.termsconditions.TermsAndConditionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link TermsAndConditionsFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_NewTermsFragment.TermsAndConditionsFragmentSubcomponent.class)
public abstract class FragmentMvpModule_NewTermsFragment {

    /**
     * Private and empty; the module holds only abstract bindings, so no instance is ever needed.
     */
    private FragmentMvpModule_NewTermsFragment() {

    }

    /**
     * A duplicate key for this fragment in the same map would be rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(TermsAndConditionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TermsAndConditionsFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = TermsModule.class)
    public interface TermsAndConditionsFragmentSubcomponent
            extends AndroidInjector<TermsAndConditionsFragment> {
        /**
         * Receives the fragment as a bound instance when create is called.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<TermsAndConditionsFragment> {
        }
    }

}
