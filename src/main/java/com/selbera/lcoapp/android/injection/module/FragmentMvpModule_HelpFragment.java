/*
 * Registers a per-fragment injector for HelpFragment: the bound factory builds a FragmentScope
 * subcomponent carrying HelpVideoFragmentModule bindings, which then injects the fragment's
 * fields.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.helpvideo.HelpVideoFragmentModule;
import com.selbera.lcoapp.android.ui.home.more.help.HelpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link HelpFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_HelpFragment.HelpFragmentSubcomponent.class)
public abstract class FragmentMvpModule_HelpFragment {

    private FragmentMvpModule_HelpFragment() {

    }

    /**
     * Keyed by the exact fragment class, so the dispatching injector finds this factory when that
     * fragment asks to be injected; a second entry with the same key in this map is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(HelpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HelpFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings are created once per subcomponent, meaning once per fragment injection.
     */
    @FragmentScope
    @Subcomponent(modules = HelpVideoFragmentModule.class)
    public interface HelpFragmentSubcomponent
            extends AndroidInjector<HelpFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<HelpFragment> {
        }
    }

}
