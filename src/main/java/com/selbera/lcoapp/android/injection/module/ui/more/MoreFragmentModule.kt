/*
 * Binds MoreContract's presenter and repository interfaces to their concrete classes, so the More
 * screen's component can inject them by interface.
 */
package com.selbera.lcoapp.android.injection.module.ui.more

import com.selbera.lcoapp.android.ui.home.more.mvp.MoreContract
import com.selbera.lcoapp.android.ui.home.more.mvp.MorePresenter
import com.selbera.lcoapp.android.ui.home.more.mvp.MoreRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class MoreFragmentModule {

    /**
     * Fragment-scoped, so a component built with this module keeps one MorePresenter for its whole
     * lifetime.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: MorePresenter): MoreContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: MoreRepository): MoreContract.Repository
}
