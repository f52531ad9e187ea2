/*
 * Registers EcrfFragment's injector. Its factory goes into the class-keyed map and creates one
 * @FragmentScope subcomponent with EcrfModule per injected fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.ecrf.EcrfModule;
import com.selbera.lcoapp.android.ui.home.more.ecrf.EcrfFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link EcrfFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_EcrfFragment.EcrfFragmentSubcomponent.class)
public abstract class FragmentMvpModule_EcrfFragment {

    private FragmentMvpModule_EcrfFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(EcrfFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EcrfFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = EcrfModule.class)
    public interface EcrfFragmentSubcomponent
            extends AndroidInjector<EcrfFragment> {
        /**
         * The body is empty because create comes from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<EcrfFragment> {
        }
    }

}
