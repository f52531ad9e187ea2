/*
 * Supplies PaymentReportFragment's injector: the class-keyed entry below points to a factory
 * creating a FragmentScope subcomponent with ReportModule, which fills the fragment's injected
 * fields.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.payment.PaymentReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link PaymentReportFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_PaymentReportFragment.PaymentReportFragmentSubcomponent.class)
public abstract class FragmentMvpModule_PaymentReportFragment {

    private FragmentMvpModule_PaymentReportFragment() {

    }

    /**
     * The dispatching injector picks this factory by the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentReportFragmentSubcomponent.Factory factory);

    /**
     * Several report fragments install ReportModule; scoped objects stay separate per
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface PaymentReportFragmentSubcomponent
            extends AndroidInjector<PaymentReportFragment> {
        /**
         * create takes the fragment instance as a binding.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<PaymentReportFragment> {
        }
    }

}
