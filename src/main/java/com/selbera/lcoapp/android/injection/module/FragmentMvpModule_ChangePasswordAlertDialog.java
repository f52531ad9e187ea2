/*
 * Registers injection for ChangePasswordAlertDialog: the dialog's class maps to the factory of a
 * fragment-scoped child subcomponent whose extra bindings come from
 * ChangePasswordAlertDialogModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.profile.ChangePasswordAlertDialogModule;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.ChangePasswordAlertDialog;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentMvpModule_ChangePasswordAlertDialog.ChangePasswordAlertDialogSubcomponent.class)
public abstract class FragmentMvpModule_ChangePasswordAlertDialog {

    private FragmentMvpModule_ChangePasswordAlertDialog() {

    }

    /**
     * The map's value type is the wildcard factory, so the typed subcomponent factory is exposed
     * under it; the entry is picked by the dialog's class at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordAlertDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChangePasswordAlertDialogSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = ChangePasswordAlertDialogModule.class)
    public interface ChangePasswordAlertDialogSubcomponent
            extends AndroidInjector<ChangePasswordAlertDialog> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ChangePasswordAlertDialog> {
        }
    }

}
