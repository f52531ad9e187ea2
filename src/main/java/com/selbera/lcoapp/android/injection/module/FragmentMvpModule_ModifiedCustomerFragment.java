/*
 * Contributes the injector for ModifiedCustomerReportFragment: its map entry points to a factory
 * that builds a FragmentScope subcomponent with ReportModule, which then fills the fragment's
 * injected fields.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.report.ReportModule;
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.ModifiedCustomerReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ModifiedCustomerReportFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ModifiedCustomerFragment.ModifiedCustomerReportFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ModifiedCustomerFragment {

    private FragmentMvpModule_ModifiedCustomerFragment() {

    }

    /**
     * The key must be the fragment's concrete class; an instance of a subclass would not find this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifiedCustomerReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModifiedCustomerReportFragmentSubcomponent.Factory factory);

    /**
     * Objects scoped here live as long as this subcomponent, which is created once for each
     * fragment injection.
     */
    @FragmentScope
    @Subcomponent(modules = ReportModule.class)
    public interface ModifiedCustomerReportFragmentSubcomponent
            extends AndroidInjector<ModifiedCustomerReportFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ModifiedCustomerReportFragment> {
        }
    }

}
