/*
 * Registers injection for AddPacksFragment: a fragment-scoped child subcomponent built on
 * AddPacksModule is declared, and its factory is bound into the class-keyed injector map under
 * AddPacksFragment's class.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.product.AddPacksModule;
import com.selbera.lcoapp.android.ui.home.product.addpacks.AddPacksFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.product.addpacks
 * .AddPacksFragment}
 */
@dagger.Module(subcomponents = FragmentMvpModule_AddPacksFragment.AddPacksFragmentSubcomponent.class)
public abstract class FragmentMvpModule_AddPacksFragment {

    private FragmentMvpModule_AddPacksFragment() {

    }

    /**
     * The map key is the exact class, so lookup by an injected object's runtime class finds this
     * entry only for AddPacksFragment itself, not for subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(AddPacksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddPacksFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = AddPacksModule.class)
    public interface AddPacksFragmentSubcomponent
            extends AndroidInjector<AddPacksFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<AddPacksFragment> {
        }
    }

}
