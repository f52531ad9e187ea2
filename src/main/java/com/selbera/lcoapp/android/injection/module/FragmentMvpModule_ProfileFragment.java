/*
 * Registers ProfileFragment's injector: a factory for a FragmentScope subcomponent that installs
 * ProfileModule is keyed by the fragment class and used on injection.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.profile.ProfileModule;
import com.selbera.lcoapp.android.ui.home.more.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ProfileFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ProfileFragment {

    private FragmentMvpModule_ProfileFragment() {

    }

    /**
     * Adds the factory to the class-keyed injector map; the key must be unique within that map.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProfileFragmentSubcomponent.Factory factory);

    /**
     * ProfileModule bindings are local to this subcomponent and scoped to one fragment injection.
     */
    @FragmentScope
    @Subcomponent(modules = ProfileModule.class)
    public interface ProfileFragmentSubcomponent
            extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ProfileFragment> {
        }
    }

}
