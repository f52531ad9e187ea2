/*
 * Registers injection for AlertFragment through the class-keyed injector map, pointing at the
 * factory of a fragment-scoped child subcomponent configured by AlertFragmentModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.alert.AlertFragmentModule;
import com.selbera.lcoapp.android.ui.home.notification.alert.AlertFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentMvpModule_AlertFragment.AlertFragmentSubcomponent.class)
public abstract class FragmentMvpModule_AlertFragment {

    /**
     * Never called; the module is abstract and Dagger needs no instance to use its abstract
     * binding.
     */
    private FragmentMvpModule_AlertFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(AlertFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AlertFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = AlertFragmentModule.class)
    public interface AlertFragmentSubcomponent
            extends AndroidInjector<AlertFragment> {
        /**
         * Factory.create receives the fragment to inject and binds it into the new subcomponent's
         * graph.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<AlertFragment> {
        }
    }

}
