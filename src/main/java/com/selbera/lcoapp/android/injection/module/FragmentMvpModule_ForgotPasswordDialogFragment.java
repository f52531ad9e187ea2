/*
 * Registers ForgotPasswordDialogFragment's injector. The factory filed under that class builds,
 * for each dialog instance, a @FragmentScope subcomponent that installs ForgotPasswordModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.forgotpassword.ForgotPasswordModule;
import com.selbera.lcoapp.android.ui.login.forgotpassword.ForgotPasswordDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ForgotPasswordDialogFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ForgotPasswordDialogFragment.ForgotPasswordDialogFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ForgotPasswordDialogFragment {

    private FragmentMvpModule_ForgotPasswordDialogFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ForgotPasswordDialogFragmentSubcomponent.Factory factory);

    /**
     * Even though the dialog belongs with login, its scoped bindings live only as long as this one
     * dialog's subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = ForgotPasswordModule.class)
    public interface ForgotPasswordDialogFragmentSubcomponent
            extends AndroidInjector<ForgotPasswordDialogFragment> {
        /**
         * create(instance) binds the dialog into the new subcomponent, and the empty body inherits
         * it.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ForgotPasswordDialogFragment> {
        }
    }

}
