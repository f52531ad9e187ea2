/*
 * Registers injection for SessionExpiredDialog: the dialog's class keys a factory that builds a
 * child subcomponent for each dialog instance being injected.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.session
 * .SessionExpiredDialog}
 */
@dagger.Module(subcomponents = DialogModule_SessionDialog.SessionExpiredDialogSubcomponent.class)
public abstract class DialogModule_SessionDialog {

    private DialogModule_SessionDialog() {

    }

    @Binds
    @IntoMap
    @ClassKey(SessionExpiredDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SessionExpiredDialogSubcomponent.Factory factory);

    /**
     * Lists no modules, so the dialog's members are filled only from the parent component's
     * bindings and the dialog instance itself.
     */
    @Subcomponent
    public interface SessionExpiredDialogSubcomponent
            extends AndroidInjector<SessionExpiredDialog> {

        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<SessionExpiredDialog> {
        }

    }

}
