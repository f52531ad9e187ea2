/*
 * Registers ModifyPacksFragment for injection through a FragmentScope subcomponent that installs
 * no modules and so draws on parent bindings only.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.ModifyPacksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ModifyPacksFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ModifyPacksFragment.ModifyPacksFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ModifyPacksFragment {

    /**
     * Private constructor keeps the module from being instantiated.
     */
    private FragmentMvpModule_ModifyPacksFragment() {

    }

    /**
     * Maps ModifyPacksFragment's class to the factory so the dispatching injector can create the
     * subcomponent on demand.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyPacksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyPacksFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface ModifyPacksFragmentSubcomponent
            extends AndroidInjector<ModifyPacksFragment> {
        /**
         * Its create call takes the fragment and returns an injector for it.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ModifyPacksFragment> {
        }
    }

}
