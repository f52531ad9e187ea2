/*
 * Lets ScheduleBasePackFragment be injected through a FragmentScope subcomponent that lists no
 * modules, created by a factory keyed by the fragment class.
 */
package com.selbera.lcoapp.android.injection.module;

import com.melvebex.arc.inject.scope.FragmentScope;
import com.selbera.lcoapp.android.ui.home.product.schedulebase.ScheduleBasePackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is subcomponent module for {@link ScheduleBasePackFragment}.
 */
@dagger.Module(subcomponents = FragmentMvpModule_ScheduleBasePackFragment.ScheduleBasePackFragmentSubcomponent.class)
public abstract class FragmentMvpModule_ScheduleBasePackFragment {

    private FragmentMvpModule_ScheduleBasePackFragment() {

    }

    /**
     * Dagger implements this method, placing the factory in the class-keyed injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(ScheduleBasePackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ScheduleBasePackFragmentSubcomponent.Factory factory);

    /**
     * Every dependency comes from the parent component or the fragment instance itself.
     */
    @FragmentScope
    @Subcomponent
    public interface ScheduleBasePackFragmentSubcomponent
            extends AndroidInjector<ScheduleBasePackFragment> {
        /**
         * One subcomponent is built per fragment passed to create.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ScheduleBasePackFragment> {
        }
    }

}
