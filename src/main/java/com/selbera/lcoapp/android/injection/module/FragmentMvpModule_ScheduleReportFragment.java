/*
 * Supplies ScheduleFragment's injector, mapping its class to a factory for a FragmentScope
 * subcomponent with ReportModule that injects the fragment's fields.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.schedulereport.ScheduleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ScheduleFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ScheduleReportFragment.ScheduleFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ScheduleReportFragment {

    private FragmentMvpModule_ScheduleReportFragment() {

    }

    /**
     * Lookup uses the exact fragment class; without this entry, the fragment would get no
     * injector.
     */
    @Binds
    @IntoMap
    @ClassKey(ScheduleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ScheduleFragmentSubcomponent.Factory factory);

    /**
     * Shares ReportModule with the other report subcomponents, each keeping its own scoped
     * instances.
     */
    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface ScheduleFragmentSubcomponent
            extends AndroidInjector<ScheduleFragment> {
        /**
         * Builds the subcomponent from the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ScheduleFragment> {
        }
    }

}
