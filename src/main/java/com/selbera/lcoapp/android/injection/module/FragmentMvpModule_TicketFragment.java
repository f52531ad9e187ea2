/*
 * Wires TicketFragment into dagger.android: its class maps to the factory of a FragmentScope
 * subcomponent that uses TicketModule to fill the fragment's injected members.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.tickets.TicketModule;
import com.selbera.lcoapp.android.ui.home.customer.tickets.TicketFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link TicketFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_TicketFragment.TicketFragmentSubcomponent.class)
public abstract class FragmentMvpModule_TicketFragment {

    private FragmentMvpModule_TicketFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(TicketFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TicketFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = TicketModule.class)
    public interface TicketFragmentSubcomponent
            extends AndroidInjector<TicketFragment> {
        /**
         * create receives the fragment being injected and binds that very instance into the
         * subcomponent, so TicketModule bindings may depend on it.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<TicketFragment> {
        }
    }

}
