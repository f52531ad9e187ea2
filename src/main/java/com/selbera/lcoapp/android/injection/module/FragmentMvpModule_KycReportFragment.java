/*
 * Supplies the injector for EKycFragment; when the fragment is injected, the map entry below
 * yields a factory that creates a FragmentScope subcomponent with ReportModule and injects into
 * it.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.ekyc.EKycFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link EKycFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_KycReportFragment.EKycFragmentSubcomponent.class)
public abstract class FragmentMvpModule_KycReportFragment {

    private FragmentMvpModule_KycReportFragment() {

    }

    /**
     * Binds the subcomponent's factory into the class-keyed injector map; lookup matches the
     * fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(EKycFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EKycFragmentSubcomponent.Factory factory);

    /**
     * ReportModule is also installed by other report subcomponents, yet each subcomponent gets its
     * own scoped instances.
     */
    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface EKycFragmentSubcomponent
            extends AndroidInjector<EKycFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<EKycFragment> {
        }
    }

}
