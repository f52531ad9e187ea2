/*
 * Provides the injector for SingleOneDigitalPacksFragment: its class keys a factory creating a
 * FragmentScope subcomponent with SingleOneDigitalModule, which injects the fragment's fields.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.SingleOneDigitalModule;
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.SingleOneDigitalPacksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link SingleOneDigitalPacksFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_SingleOneDigitalPacksFragment.SingleOneDigitalPacksFragmentSubcomponent.class)
public abstract class FragmentMvpModule_SingleOneDigitalPacksFragment {

    private FragmentMvpModule_SingleOneDigitalPacksFragment() {

    }

    /**
     * The dispatching injector selects this factory by the fragment's runtime class; a subclass
     * would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleOneDigitalPacksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SingleOneDigitalPacksFragmentSubcomponent.Factory factory);

    /**
     * SingleOneDigitalModule lives in this same package; its bindings are visible only inside this
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = SingleOneDigitalModule.class)
    public interface SingleOneDigitalPacksFragmentSubcomponent
            extends AndroidInjector<SingleOneDigitalPacksFragment> {
        /**
         * create takes the fragment instance and binds it in the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<SingleOneDigitalPacksFragment> {
        }
    }

}
