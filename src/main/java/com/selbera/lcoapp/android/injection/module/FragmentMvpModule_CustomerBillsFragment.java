/*
 * Makes CustomerBillsFragment injectable: a child subcomponent with CustomerBillsModule is
 * declared under FragmentScope. Its factory is added to the class-keyed injector map so the
 * fragment's injection request is routed to it.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.customer.CustomerBillsModule;
import com.selbera.lcoapp.android.ui.home.customer.customerbills.CustomerBillsFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.customer.customerbills
 * .CustomerBillsFragment}
 */
@dagger.Module(subcomponents = FragmentMvpModule_CustomerBillsFragment.CustomerBillsFragmentSubcomponent
                .class)
public abstract class FragmentMvpModule_CustomerBillsFragment {

    private FragmentMvpModule_CustomerBillsFragment() {

    }

    /**
     * Declaring the subcomponent in the module annotation lets the parent component supply its
     * Factory here; without it this parameter could not be satisfied.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerBillsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CustomerBillsFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = CustomerBillsModule.class)
    public interface CustomerBillsFragmentSubcomponent
            extends AndroidInjector<CustomerBillsFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<CustomerBillsFragment> {
        }
    }

}
