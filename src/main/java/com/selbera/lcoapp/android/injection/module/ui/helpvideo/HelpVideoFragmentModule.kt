/*
 * Binds HelpVideoContract's presenter and repository interfaces to their implementations, so the
 * help video screen's component can inject them by contract.
 */
package com.selbera.lcoapp.android.injection.module.ui.helpvideo

import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoContract
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoPresenter
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class HelpVideoFragmentModule {

    /**
     * Because of the scope, repeated injections within one fragment-scoped component return the
     * same HelpVideoPresenter rather than new objects.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: HelpVideoPresenter): HelpVideoContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: HelpVideoRepository): HelpVideoContract.Repository
}
