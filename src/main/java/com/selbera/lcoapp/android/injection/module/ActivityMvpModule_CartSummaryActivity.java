/*
 * Wires dependency injection for CartSummaryActivity: a child subcomponent using
 * CartSummaryActivityModule is declared, and its factory is added to a class-keyed map of injector
 * factories. When the activity asks to be injected, the matching factory builds a new subcomponent
 * for that instance and fills its injected members.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.cart.CartSummaryActivityModule;
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity}
 */
@dagger.Module(subcomponents = ActivityMvpModule_CartSummaryActivity.CartSummaryActivitySubcomponent
                .class)
public abstract class ActivityMvpModule_CartSummaryActivity {

    /**
     * Private, since the module has only abstract bindings and is never instantiated.
     */
    private ActivityMvpModule_CartSummaryActivity() {

    }

    @Binds
    @IntoMap
    @ClassKey(CartSummaryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CartSummaryActivitySubcomponent.Factory factory);

    @Subcomponent(modules = CartSummaryActivityModule.class)
    public interface CartSummaryActivitySubcomponent
            extends AndroidInjector<CartSummaryActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<CartSummaryActivity> {
        }
    }

}
