/*
 * Registers injection for ActivationReportFragment: its class keys a factory that builds a child
 * subcomponent from ReportModule, one per injected fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.activation.ActivationReportFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentMvpModule_ActivationReportFragment.ActivationReportFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ActivationReportFragment {

    private FragmentMvpModule_ActivationReportFragment () {

    }

    @Binds
    @IntoMap
    @ClassKey(ActivationReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivationReportFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope makes bindings in ReportModule that are marked with it live once per
     * subcomponent, and so once per fragment instance. ReportModule is also used by the bill
     * report fragment's subcomponent, but each fragment gets its own copies.
     */
    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface ActivationReportFragmentSubcomponent extends AndroidInjector<ActivationReportFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivationReportFragment> {
        }
    }
}
