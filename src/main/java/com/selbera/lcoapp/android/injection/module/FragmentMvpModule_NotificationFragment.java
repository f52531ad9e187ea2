/*
 * Supplies NotificationFragment's injector, mapping its class to a factory for a FragmentScope
 * subcomponent whose NotificationFragmentModule adds bindings used only for this fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.notification.NotificationFragmentModule;
import com.selbera.lcoapp.android.ui.home.notification.NotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link NotificationFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_NotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class FragmentMvpModule_NotificationFragment {

    private FragmentMvpModule_NotificationFragment() {

    }

    /**
     * The dispatching injector looks up the fragment's runtime class in this map to choose the
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NotificationFragmentSubcomponent.Factory factory);

    /**
     * A fresh subcomponent, and so fresh scoped objects, is made for each fragment instance
     * injected.
     */
    @FragmentScope
    @Subcomponent(modules = NotificationFragmentModule.class)
    public interface NotificationFragmentSubcomponent
            extends AndroidInjector<NotificationFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<NotificationFragment> {
        }
    }

}
