/*
 * Registers EditEcrfFragment's injector. The factory filed under EditEcrfFragment.class builds,
 * for each injected fragment, a @FragmentScope subcomponent that installs EditEcrfModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.ecrf.EditEcrfModule;
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.EditEcrfFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link EditEcrfFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_EditEcrfFragment.EditEcrfFragmentSubcomponent.class)
public abstract class FragmentMvpModule_EditEcrfFragment {

    /**
     * The module has no instance, because it holds only an abstract binding.
     */
    private FragmentMvpModule_EditEcrfFragment() {

    }

    /**
     * The dispatcher finds this entry only for an instance whose runtime class is exactly
     * EditEcrfFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(EditEcrfFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditEcrfFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = EditEcrfModule.class)
    public interface EditEcrfFragmentSubcomponent
            extends AndroidInjector<EditEcrfFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<EditEcrfFragment> {
        }
    }

}
