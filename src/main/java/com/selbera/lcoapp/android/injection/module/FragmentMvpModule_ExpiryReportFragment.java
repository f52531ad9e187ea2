/*
 * Registers ExpiryFragment's injector. The holder is named after the method expiryReportFragment,
 * and each injected fragment gets a @FragmentScope subcomponent with ReportModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expiry.ExpiryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ExpiryFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ExpiryReportFragment.ExpiryFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ExpiryReportFragment {

    private FragmentMvpModule_ExpiryReportFragment() {

    }

    /**
     * The key is ExpiryFragment.class, which is distinct from ExpiredFragment.class, so the two
     * report screens resolve to different factories.
     */
    @Binds
    @IntoMap
    @ClassKey(ExpiryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ExpiryFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface ExpiryFragmentSubcomponent
            extends AndroidInjector<ExpiryFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ExpiryFragment> {
        }
    }

}
