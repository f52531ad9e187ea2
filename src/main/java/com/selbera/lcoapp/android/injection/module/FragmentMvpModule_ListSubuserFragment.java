/*
 * Wires ListSubUserFragment into class-keyed injection: a factory for a FragmentScope subcomponent
 * that adds ListSubuserModule is placed in the injector map and used when the fragment is
 * injected.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.injection.module.ui.profile.ListSubuserModule;
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.ListSubUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ListSubUserFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ListSubuserFragment.ListSubUserFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ListSubuserFragment {

    /**
     * The module is never constructed; Dagger uses only the abstract binding method.
     */
    private FragmentMvpModule_ListSubuserFragment() {

    }

    /**
     * Dagger supplies the implementation and adds the factory under the fragment's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(ListSubUserFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ListSubUserFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = ListSubuserModule.class)
    public interface ListSubUserFragmentSubcomponent
            extends AndroidInjector<ListSubUserFragment> {
        /**
         * create receives the fragment instance, which becomes a binding inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ListSubUserFragment> {
        }
    }

}
