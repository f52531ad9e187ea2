/*
 * Wires the dashboard's MVP pieces into Dagger. Code that asks for DashboardContract's presenter
 * or repository interface receives the concrete class behind it.
 */
package com.selbera.lcoapp.android.injection.module.ui.dashboard

import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardContract
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardPresenter
import com.selbera.lcoapp.android.ui.home.dashboard.mvp.DashboardRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class DashboardFragmentModule {

    /**
     * This binding carries the fragment scope, so one component of that scope hands out a single
     * shared presenter to every class that injects it.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: DashboardPresenter): DashboardContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: DashboardRepository): DashboardContract.Repository
}
