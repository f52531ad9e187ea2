/*
 * Registers DownloadFragment's injector. Its factory, stored in the class-keyed map, builds a
 * @FragmentScope subcomponent with DownloadModule for each fragment instance it injects.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.download.DownloadModule;
import com.selbera.lcoapp.android.ui.home.more.download.DownloadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link DownloadFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_DownloadFragment.DownloadFragmentSubcomponent.class)
public abstract class FragmentMvpModule_DownloadFragment {

    /**
     * The module is never built, since its only method is abstract.
     */
    private FragmentMvpModule_DownloadFragment() {

    }

    /**
     * The entry is found by DownloadFragment's exact runtime class, so subclasses need their own
     * binding.
     */
    @Binds
    @IntoMap
    @ClassKey(DownloadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DownloadFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = DownloadModule.class)
    public interface DownloadFragmentSubcomponent
            extends AndroidInjector<DownloadFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<DownloadFragment> {
        }
    }

}
