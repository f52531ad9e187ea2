/*
 * Lets ModifyFragment be injected: a FragmentScope subcomponent without modules of its own serves
 * it from the parent graph plus the fragment instance.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.ModifyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ModifyFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ModifyFragment.ModifyFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ModifyFragment {

    private FragmentMvpModule_ModifyFragment() {

    }

    /**
     * Entry in the class-keyed map that is consulted when the fragment requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifyFragmentSubcomponent.Factory factory);

    /**
     * With no modules listed, every dependency of the fragment must come from the enclosing
     * component.
     */
    @FragmentScope
    @Subcomponent
    public interface ModifyFragmentSubcomponent
            extends AndroidInjector<ModifyFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ModifyFragment> {
        }
    }

}
