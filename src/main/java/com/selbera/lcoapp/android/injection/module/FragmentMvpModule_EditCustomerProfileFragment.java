/*
 * Registers EditCustomerProfileFragment's injector. Its factory, filed under that class in the
 * injector map, builds a @FragmentScope subcomponent that installs CustomerProfileModule for each
 * fragment instance.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.customer.CustomerProfileModule;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.EditCustomerProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link EditCustomerProfileFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_EditCustomerProfileFragment.EditCustomerProfileFragmentSubcomponent.class)
public abstract class FragmentMvpModule_EditCustomerProfileFragment {

    private FragmentMvpModule_EditCustomerProfileFragment() {

    }

    /**
     * A duplicate EditCustomerProfileFragment key in the same component is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(EditCustomerProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditCustomerProfileFragmentSubcomponent.Factory factory);

    /**
     * Changing CustomerProfileModule changes what this edit screen receives.
     */
    @FragmentScope
    @Subcomponent(modules = CustomerProfileModule.class)
    public interface EditCustomerProfileFragmentSubcomponent
            extends AndroidInjector<EditCustomerProfileFragment> {
        /**
         * Each create(instance) call builds a fresh subcomponent, so each fragment gets its own
         * scoped objects.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<EditCustomerProfileFragment> {
        }
    }

}
