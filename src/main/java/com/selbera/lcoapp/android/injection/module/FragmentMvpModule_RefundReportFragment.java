/*
 * Provides the injector for RefundReportFragment; injection looks up its class, gets a factory,
 * and builds a FragmentScope subcomponent with ReportModule that injects the fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.refund.RefundReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link RefundReportFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_RefundReportFragment.RefundReportFragmentSubcomponent.class)
public abstract class FragmentMvpModule_RefundReportFragment {

    private FragmentMvpModule_RefundReportFragment() {

    }

    /**
     * Abstract binding realised by Dagger; maps RefundReportFragment's class to the factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RefundReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RefundReportFragmentSubcomponent.Factory factory);

    /**
     * Same module as the other report subcomponents, but scoped instances are separate for each.
     */
    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface RefundReportFragmentSubcomponent
            extends AndroidInjector<RefundReportFragment> {
        /**
         * Accepts the fragment in create.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RefundReportFragment> {
        }
    }

}
