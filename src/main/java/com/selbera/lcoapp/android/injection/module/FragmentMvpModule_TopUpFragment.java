/*
 * Lets TopUpFragment be injected: the class key below leads dagger.android to this module's
 * subcomponent factory, which builds a scoped subcomponent using TopUpModule for each injection of
 * the fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.topup.TopUpModule;
import com.selbera.lcoapp.android.ui.home.dashboard.topup.TopUpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link TopUpFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_TopUpFragment.TopUpFragmentSubcomponent.class)
public abstract class FragmentMvpModule_TopUpFragment {

    private FragmentMvpModule_TopUpFragment() {

    }

    /**
     * Without this entry the map has no factory for TopUpFragment and injecting it fails at run
     * time.
     */
    @Binds
    @IntoMap
    @ClassKey(TopUpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TopUpFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = TopUpModule.class)
    public interface TopUpFragmentSubcomponent
            extends AndroidInjector<TopUpFragment> {
        /**
         * Left empty, since AndroidInjector.Factory already declares the create method.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<TopUpFragment> {
        }
    }

}
