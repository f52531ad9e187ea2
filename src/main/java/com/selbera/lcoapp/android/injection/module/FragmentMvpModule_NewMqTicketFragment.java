/*
 * Registers the injector for MqTicketFragment; on injection, the class-keyed map yields a factory
 * that builds a FragmentScope subcomponent with MqTicketModule and injects the fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.tickets.MqTicketModule;
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.MqTicketFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link MqTicketFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_NewMqTicketFragment.MqTicketFragmentSubcomponent.class)
public abstract class FragmentMvpModule_NewMqTicketFragment {

    private FragmentMvpModule_NewMqTicketFragment() {

    }

    /**
     * Dagger implements this; it adds the factory to the injector map under MqTicketFragment's
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(MqTicketFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MqTicketFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings from MqTicketModule are created once per subcomponent, and so once per
     * fragment injection.
     */
    @FragmentScope
    @Subcomponent(modules = MqTicketModule.class)
    public interface MqTicketFragmentSubcomponent
            extends AndroidInjector<MqTicketFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<MqTicketFragment> {
        }
    }

}
