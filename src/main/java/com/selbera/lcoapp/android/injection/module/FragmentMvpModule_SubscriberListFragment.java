/*
 * Lets SubscriberListFragment be injected through its own subcomponent: the binding below files
 * that subcomponent's factory in the dagger.android map under the fragment class, and each
 * injection builds a fresh subcomponent with SubscriberListModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.subscribermodule.SubscriberListModule;
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.SubscriberListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link SubscriberListFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_SubscriberListFragment.SubscriberListFragmentSubcomponent.class)
public abstract class FragmentMvpModule_SubscriberListFragment {

    private FragmentMvpModule_SubscriberListFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(SubscriberListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SubscriberListFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope here means bindings in SubscriberListModule carrying that scope exist once per
     * subcomponent, that is once per injected fragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = SubscriberListModule.class)
    public interface SubscriberListFragmentSubcomponent
            extends AndroidInjector<SubscriberListFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<SubscriberListFragment> {
        }
    }

}
