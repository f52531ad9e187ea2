/*
 * Makes CustomerSelectionFragment injectable: its class maps to the factory of a child
 * subcomponent built on CustomerSelectionModule and scoped with FragmentScope, so each injected
 * fragment gets its own subcomponent.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.customer.CustomerSelectionModule;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.CustomerSelectionFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.customer
 * .customerselection.CustomerSelectionFragment}
 */
@dagger.Module(subcomponents = FragmentMvpModule_CustomerSelectionFragment.CustomerSelectionFragmentSubcomponent
                .class)
public abstract class FragmentMvpModule_CustomerSelectionFragment {

    /**
     * Blocks instantiation; only the abstract binding is used.
     */
    private FragmentMvpModule_CustomerSelectionFragment() {

    }

    /**
     * The map entry holds no objects itself; the subcomponent and its CustomerSelectionModule
     * bindings are created only when the fragment asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CustomerSelectionFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = CustomerSelectionModule.class)
    public interface CustomerSelectionFragmentSubcomponent
            extends AndroidInjector<CustomerSelectionFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<CustomerSelectionFragment> {
        }
    }

}
