/*
 * Adds ConfirmDetailActivity to the class-keyed injector map: the activity's class maps to the
 * factory of a child subcomponent built on CustomerSelectionConfirmationModule. Each injection of
 * the activity creates one subcomponent and draws its fields from that module plus the parent
 * graph.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.customer.CustomerSelectionConfirmationModule;
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.ConfirmDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.customer.customerselection
 * .confirmationdetail.ConfirmDetailActivity}
 */
@dagger.Module(subcomponents = ActivityMvpModule_ConfirmationDetailActivity
                .ConfirmDetailActivitySubcomponent.class)
public abstract class ActivityMvpModule_ConfirmationDetailActivity {

    private ActivityMvpModule_ConfirmationDetailActivity() {

    }

    /**
     * Binds rather than provides, so no code runs here; the map entry is an alias for the
     * subcomponent factory, which the parent component can supply because the module lists the
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ConfirmDetailActivitySubcomponent.Factory factory);

    @Subcomponent(modules = CustomerSelectionConfirmationModule.class)
    public interface ConfirmDetailActivitySubcomponent
            extends AndroidInjector<ConfirmDetailActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ConfirmDetailActivity> {
        }
    }

}
