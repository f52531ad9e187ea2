/*
 * Gives CustomerServiceFragment its injector. The @Binds method files this subcomponent's factory
 * in the class-keyed injector map, and each factory call builds a @FragmentScope subcomponent with
 * CustomerServiceModule for one fragment instance.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.customer.CustomerServiceModule;
import com.selbera.lcoapp.android.ui.home.customer.customerservice.CustomerServiceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link CustomerServiceFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_CustomerServiceFragment.CustomerServiceFragmentSubcomponent.class)
public abstract class FragmentMvpModule_CustomerServiceFragment {

    /**
     * The module holds only an abstract binding, so Dagger never needs an instance of it.
     */
    private FragmentMvpModule_CustomerServiceFragment() {

    }

    /**
     * The entry is keyed by the exact class, and a second CustomerServiceFragment entry in the
     * same component fails the build as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomerServiceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CustomerServiceFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = CustomerServiceModule.class)
    public interface CustomerServiceFragmentSubcomponent
            extends AndroidInjector<CustomerServiceFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<CustomerServiceFragment> {
        }
    }

}
