/*
 * Registers injection for AddSubUserFragment: its class maps to the factory of a child
 * subcomponent using AddSubuserModule. Injecting the fragment creates that subcomponent and fills
 * the fragment's members.
 */
package com.selbera.lcoapp.android.injection.module;

import com.selbera.lcoapp.android.injection.module.ui.profile.AddSubuserModule;
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.AddSubUserFragment;
import com.melvebex.arc.inject.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link com.selbera.lcoapp.android.ui.home.more.profile.addsubuser
 * .AddSubUserFragment}
 */
@dagger.Module(subcomponents = FragmentMvpModule_AddSubuserFragment.AddSubUserFragmentSubcomponent.class)
public abstract class FragmentMvpModule_AddSubuserFragment {

    private FragmentMvpModule_AddSubuserFragment () {

    }

    @Binds
    @IntoMap
    @ClassKey(AddSubUserFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddSubUserFragmentSubcomponent.Factory factory);

    /**
     * Because the subcomponent is scoped with FragmentScope, a binding in AddSubuserModule marked
     * with the same scope is built at most once per fragment injection; unmarked bindings are
     * rebuilt on each request.
     */
    @FragmentScope
    @Subcomponent(modules = AddSubuserModule.class)
    public interface AddSubUserFragmentSubcomponent extends AndroidInjector<AddSubUserFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddSubUserFragment> {
        }
    }

}
