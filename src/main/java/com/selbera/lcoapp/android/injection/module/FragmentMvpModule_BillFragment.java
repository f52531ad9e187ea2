/*
 * Registers injection for BillReportFragment: its class keys a factory that creates a
 * fragment-scoped child subcomponent from ReportModule for each fragment injected.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.bills.BillReportFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentMvpModule_BillFragment.BillReportFragmentSubcomponent.class)
public abstract class FragmentMvpModule_BillFragment {

    private FragmentMvpModule_BillFragment () {

    }

    /**
     * Adds one entry to the map; a second binding with the same class key would fail when the
     * graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(BillReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BillReportFragmentSubcomponent.Factory factory);

    /**
     * Shares ReportModule with the activation report fragment's subcomponent, yet scoped objects
     * are not shared between the two, because each subcomponent instance keeps its own.
     */
    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface BillReportFragmentSubcomponent extends AndroidInjector<BillReportFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillReportFragment> {
        }
    }
}
