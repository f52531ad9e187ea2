/*
 * Provides the injector for OttPackUpdateMobileNumberDialogFragment: a class-keyed factory creates
 * a FragmentScope subcomponent carrying OttPackModule, and that subcomponent injects the dialog's
 * fields.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.ottpack.OttPackModule;
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackUpdateMobileNumberDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link OttPackUpdateMobileNumberDialogFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_OttPackDialogFragment.OttPackUpdateMobileNumberDialogFragmentSubcomponent.class)
public abstract class FragmentMvpModule_OttPackDialogFragment {

    /**
     * Never instantiated; Dagger needs only the abstract method below.
     */
    private FragmentMvpModule_OttPackDialogFragment() {

    }

    /**
     * Matches on the dialog's exact class, so a subclass would need an entry of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(OttPackUpdateMobileNumberDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OttPackUpdateMobileNumberDialogFragmentSubcomponent.Factory factory);

    /**
     * Shares OttPackModule with OtPConfirmDialogFragment's subcomponent, but scoped objects are
     * not shared between them.
     */
    @FragmentScope
    @Subcomponent(modules = OttPackModule.class)
    public interface OttPackUpdateMobileNumberDialogFragmentSubcomponent
            extends AndroidInjector<OttPackUpdateMobileNumberDialogFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<OttPackUpdateMobileNumberDialogFragment> {
        }
    }

}
