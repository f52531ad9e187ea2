/*
 * Lets ProductFragment be injected by a FragmentScope subcomponent without modules, created
 * through a factory stored under the fragment's class.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.ui.home.product.ProductFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ProductFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ProductFragment.ProductFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ProductFragment {

    private FragmentMvpModule_ProductFragment() {

    }

    /**
     * Without this entry, injecting ProductFragment would fail to find a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProductFragmentSubcomponent.Factory factory);

    /**
     * Dependencies resolve from the enclosing component and the fragment instance only.
     */
    @FragmentScope
    @Subcomponent
    public interface ProductFragmentSubcomponent
            extends AndroidInjector<ProductFragment> {
        /**
         * Builds one subcomponent per fragment passed to create.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ProductFragment> {
        }
    }

}
