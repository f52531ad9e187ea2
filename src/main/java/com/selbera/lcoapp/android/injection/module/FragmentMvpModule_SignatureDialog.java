/*
 * Registers SignatureDialog for injection: a factory keyed by its class builds a FragmentScope
 * subcomponent with SignatureModule, which injects the dialog.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.ecrf.SignatureModule;
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.SignatureDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link SignatureDialog}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_SignatureDialog.SignatureDialogSubcomponent.class)
public abstract class FragmentMvpModule_SignatureDialog {

    /**
     * Private so the module is never created; its abstract binding is all Dagger uses.
     */
    private FragmentMvpModule_SignatureDialog() {

    }

    /**
     * Puts the factory under SignatureDialog's class in the injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(SignatureDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SignatureDialogSubcomponent.Factory factory);

    /**
     * SignatureModule bindings exist only within this subcomponent, one set per dialog injected.
     */
    @FragmentScope
    @Subcomponent(modules = SignatureModule.class)
    public interface SignatureDialogSubcomponent
            extends AndroidInjector<SignatureDialog> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<SignatureDialog> {
        }
    }

}
