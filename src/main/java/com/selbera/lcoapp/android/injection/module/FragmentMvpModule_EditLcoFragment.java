/*
 * Registers EditLcoFragment's injector. Its factory is stored under EditLcoFragment.class and
 * creates one @FragmentScope subcomponent with EditLcoModule per injected fragment.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.profile.EditLcoModule;
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.EditLcoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link EditLcoFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_EditLcoFragment.EditLcoFragmentSubcomponent.class)
public abstract class FragmentMvpModule_EditLcoFragment {

    private FragmentMvpModule_EditLcoFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(EditLcoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditLcoFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = EditLcoModule.class)
    public interface EditLcoFragmentSubcomponent
            extends AndroidInjector<EditLcoFragment> {
        /**
         * create is inherited from AndroidInjector.Factory, so nothing is declared here.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<EditLcoFragment> {
        }
    }

}
