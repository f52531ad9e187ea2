/*
 * Makes CustomerProfileFragment injectable by mapping its class to the factory of a
 * fragment-scoped child subcomponent that uses CustomerProfileModule. The subcomponent also sees
 * every binding of the component that installs this module.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.customer.CustomerProfileModule;
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.CustomerProfileFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.customer.customerprofile
 * .CustomerProfileFragment}
 */
@dagger.Module(subcomponents = FragmentMvpModule_CustomerProfileFragment.CustomerProfileFragmentSubcomponent
                .class)
public abstract class FragmentMvpModule_CustomerProfileFragment {

    private FragmentMvpModule_CustomerProfileFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(CustomerProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CustomerProfileFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = CustomerProfileModule.class)
    public interface CustomerProfileFragmentSubcomponent
            extends AndroidInjector<CustomerProfileFragment> {
        /**
         * Calling create with a fragment yields an injector whose inject fills that same fragment;
         * every call results in a new subcomponent with fresh scoped objects.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<CustomerProfileFragment> {
        }
    }

}
