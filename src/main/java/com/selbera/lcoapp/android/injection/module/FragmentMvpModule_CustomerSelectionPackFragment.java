/*
 * Makes CustomerSelectionPackFragment injectable: under its class key, the injector map gets the
 * factory of a fragment-scoped child subcomponent that adds CustomerSelectionPackModule to the
 * parent graph.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.customer.CustomerSelectionPackModule;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.CustomerSelectionPackFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.customer
 * .customerselection.customerselectionpack.CustomerSelectionPackFragment}
 */
@dagger.Module(subcomponents = FragmentMvpModule_CustomerSelectionPackFragment.CustomerSelectionPackFragmentSubcomponent
                .class)
public abstract class FragmentMvpModule_CustomerSelectionPackFragment {

    private FragmentMvpModule_CustomerSelectionPackFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(CustomerSelectionPackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CustomerSelectionPackFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent is the fragment's injector. FragmentScope ties any bindings of
     * CustomerSelectionPackModule marked with it to this one subcomponent instance, so two
     * fragments never share them.
     */
    @FragmentScope
    @Subcomponent(modules = CustomerSelectionPackModule.class)
    public interface CustomerSelectionPackFragmentSubcomponent
            extends AndroidInjector<CustomerSelectionPackFragment> {
        /**
         * Gets its create method from the parent type; create takes the fragment and binds it for
         * use inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<CustomerSelectionPackFragment> {
        }
    }

}
