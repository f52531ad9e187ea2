/*
 * Registers DashboardFragment's injector. The factory bound into the class-keyed map creates, for
 * each DashboardFragment, a @FragmentScope subcomponent that installs DashboardFragmentModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.dashboard.DashboardFragmentModule;
import com.selbera.lcoapp.android.ui.home.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link DashboardFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_DashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class FragmentMvpModule_DashboardFragment {

    private FragmentMvpModule_DashboardFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(DashboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DashboardFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = DashboardFragmentModule.class)
    public interface DashboardFragmentSubcomponent
            extends AndroidInjector<DashboardFragment> {
        /**
         * Inherits create(instance), which binds the fragment into the new subcomponent before its
         * members are injected.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<DashboardFragment> {
        }
    }

}
