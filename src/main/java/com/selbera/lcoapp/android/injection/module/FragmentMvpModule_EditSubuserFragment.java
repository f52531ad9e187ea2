/*
 * Registers EditSubUserFragment's injector. The holder's name follows the method
 * editSubuserFragment, while the subcomponent and key use the type name, and each injection builds
 * a @FragmentScope subcomponent with EditSubuserModule.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.profile.EditSubuserModule;
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.EditSubUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link EditSubUserFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_EditSubuserFragment.EditSubUserFragmentSubcomponent.class)
public abstract class FragmentMvpModule_EditSubuserFragment {

    private FragmentMvpModule_EditSubuserFragment() {

    }

    /**
     * The key is EditSubUserFragment.class. Searching for EditSubuserFragment finds the holder but
     * not the key.
     */
    @Binds
    @IntoMap
    @ClassKey(EditSubUserFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditSubUserFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = EditSubuserModule.class)
    public interface EditSubUserFragmentSubcomponent
            extends AndroidInjector<EditSubUserFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<EditSubUserFragment> {
        }
    }

}
