/*
 * Registers ExpiredFragment's injector. The holder is named after the method
 * expiredReportFragment, and each injected fragment gets its own @FragmentScope subcomponent that
 * installs ReportModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.ExpiredFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ExpiredFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ExpiredReportFragment.ExpiredFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ExpiredReportFragment {

    private FragmentMvpModule_ExpiredReportFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(ExpiredFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ExpiredFragmentSubcomponent.Factory factory);

    /**
     * ExpiryFragment's subcomponent installs the same ReportModule, but as a separate instance, so
     * scoped objects are not shared between the two reports.
     */
    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface ExpiredFragmentSubcomponent
            extends AndroidInjector<ExpiredFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ExpiredFragment> {
        }
    }

}
