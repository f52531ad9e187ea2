/*
 * Registers injection for PackDetailActivity: its class keys an entry in the injector-factory map
 * whose value creates a child subcomponent using PackDetailActivityModule, one per injected
 * activity.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.product.PackDetailActivityModule;
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.product.packdetails
 * .PackDetailActivity}
 */
@dagger.Module(subcomponents = ActivityMvpModule_PackDetailActivity.PackDetailActivitySubcomponent
                .class)
public abstract class ActivityMvpModule_PackDetailActivity {

    private ActivityMvpModule_PackDetailActivity() {

    }

    @Binds
    @IntoMap
    @ClassKey(PackDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PackDetailActivitySubcomponent.Factory factory);

    /**
     * Carries no scope annotation, so bindings here cannot be cached for the activity's lifetime.
     * The subcomponent also reads every binding of its parent component, and
     * PackDetailActivityModule only adds to them.
     */
    @Subcomponent(modules = PackDetailActivityModule.class)
    public interface PackDetailActivitySubcomponent
            extends AndroidInjector<PackDetailActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<PackDetailActivity> {
        }
    }

}
