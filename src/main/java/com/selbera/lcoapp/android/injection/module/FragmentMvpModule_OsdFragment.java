/*
 * Registers OsdFragment for injection through a FragmentScope subcomponent that installs
 * OsdModule, reached via a class-keyed factory entry.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.device.OsdModule;
import com.selbera.lcoapp.android.ui.home.more.device.osd.OsdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link OsdFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_OsdFragment.OsdFragmentSubcomponent.class)
public abstract class FragmentMvpModule_OsdFragment {

    private FragmentMvpModule_OsdFragment() {

    }

    /**
     * Binds the factory into the multibound map keyed by OsdFragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(OsdFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OsdFragmentSubcomponent.Factory factory);

    /**
     * OsdModule bindings are visible only here; parent bindings remain available as well.
     */
    @FragmentScope
    @Subcomponent(modules = OsdModule.class)
    public interface OsdFragmentSubcomponent
            extends AndroidInjector<OsdFragment> {
        /**
         * create takes the fragment instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<OsdFragment> {
        }
    }

}
