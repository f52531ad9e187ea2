/*
 * Registers how StbReplacementFragment receives its injections: a map entry keyed by the
 * fragment's class points to the factory of a nested subcomponent, and that subcomponent, built
 * with ReportModule, fills the fragment's injected members.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.StbReplacementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link StbReplacementFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_StbReplacementReportFragment.StbReplacementFragmentSubcomponent.class)
public abstract class FragmentMvpModule_StbReplacementReportFragment {

    /**
     * Only abstract bindings live here, so no instance of this class is ever needed.
     */
    private FragmentMvpModule_StbReplacementReportFragment() {

    }

    /**
     * dagger.android looks entries up by the fragment's exact class, so a subclass of
     * StbReplacementFragment finds nothing under this key.
     */
    @Binds
    @IntoMap
    @ClassKey(StbReplacementFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StbReplacementFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface StbReplacementFragmentSubcomponent
            extends AndroidInjector<StbReplacementFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<StbReplacementFragment> {
        }
    }

}
