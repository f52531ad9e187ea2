/*
 * Registers HeadendFragment's injector. The factory stored under HeadendFragment.class creates a
 * @FragmentScope subcomponent with HeadendFragmentModule, taken from the ui.alert package, for
 * each fragment it injects.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.alert.HeadendFragmentModule;
import com.selbera.lcoapp.android.ui.home.notification.headend.HeadendFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link HeadendFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_HeadendFragment.HeadendFragmentSubcomponent.class)
public abstract class FragmentMvpModule_HeadendFragment {

    private FragmentMvpModule_HeadendFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(HeadendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HeadendFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = HeadendFragmentModule.class)
    public interface HeadendFragmentSubcomponent
            extends AndroidInjector<HeadendFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<HeadendFragment> {
        }
    }

}
