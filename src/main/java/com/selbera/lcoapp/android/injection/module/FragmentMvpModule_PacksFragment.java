/*
 * Makes PackFragment injectable through a FragmentScope subcomponent that lists no modules,
 * reached via a factory keyed by the fragment class.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.PackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link PackFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_PacksFragment.PackFragmentSubcomponent.class)
public abstract class FragmentMvpModule_PacksFragment {

    private FragmentMvpModule_PacksFragment() {

    }

    /**
     * Puts the factory in the injector map consulted when PackFragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(PackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PackFragmentSubcomponent.Factory factory);

    /**
     * All of the fragment's dependencies come from the parent graph, plus the fragment itself.
     */
    @FragmentScope
    @Subcomponent
    public interface PackFragmentSubcomponent
            extends AndroidInjector<PackFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<PackFragment> {
        }
    }

}
