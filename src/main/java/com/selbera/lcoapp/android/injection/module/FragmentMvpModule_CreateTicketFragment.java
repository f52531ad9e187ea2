/*
 * Registers injection for CreateTicketFragment: the fragment's class keys a factory that builds a
 * child subcomponent from CreateTicketModule, scoped with FragmentScope, for each fragment
 * instance.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.tickets.CreateTicketModule;
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.CreateTicketFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentMvpModule_CreateTicketFragment.CreateTicketFragmentSubcomponent
                .class)
public abstract class FragmentMvpModule_CreateTicketFragment {

    /**
     * Private constructor, since Dagger uses the module only as a class.
     */
    private FragmentMvpModule_CreateTicketFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(CreateTicketFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CreateTicketFragmentSubcomponent.Factory factory);

    /**
     * Each injection makes a new subcomponent, so objects scoped here last only as long as that
     * one fragment's injected references and are not kept across fragments.
     */
    @FragmentScope
    @Subcomponent(modules = CreateTicketModule.class)
    public interface CreateTicketFragmentSubcomponent
            extends AndroidInjector<CreateTicketFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<CreateTicketFragment> {
        }
    }

}
