/*
 * Wires OtPConfirmDialogFragment into class-keyed injection; its factory builds a FragmentScope
 * subcomponent with OttPackModule, which then injects the dialog fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.ottpack.OttPackModule;
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link OtPConfirmDialogFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_OtPConfirmDialogFragment.OtPConfirmDialogFragmentSubcomponent.class)
public abstract class FragmentMvpModule_OtPConfirmDialogFragment {

    private FragmentMvpModule_OtPConfirmDialogFragment() {

    }

    /**
     * Without this entry the dialog fragment would find no injector factory when it requests
     * injection.
     */
    @Binds
    @IntoMap
    @ClassKey(OtPConfirmDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OtPConfirmDialogFragmentSubcomponent.Factory factory);

    /**
     * OttPackModule is also installed for OttPackUpdateMobileNumberDialogFragment; each
     * subcomponent still keeps its own scoped instances.
     */
    @FragmentScope
    @Subcomponent(modules = OttPackModule.class)
    public interface OtPConfirmDialogFragmentSubcomponent
            extends AndroidInjector<OtPConfirmDialogFragment> {
        /**
         * Factory that takes the dialog fragment as its bound instance.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<OtPConfirmDialogFragment> {
        }
    }

}
