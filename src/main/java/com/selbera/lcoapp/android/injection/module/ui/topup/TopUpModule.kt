/*
 * Supplies TopUpPresenter and TopUpRepository to Dagger wherever TopUpContract.Presenter or
 * TopUpContract.Repository is injected, caching one of each per FragmentScope component; each
 * implementation must itself be constructible by Dagger.
 */
package com.selbera.lcoapp.android.injection.module.ui.topup

import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpContract
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpPresenter
import com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp.TopUpRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class TopUpModule {

    @FragmentScope
    @Binds
    abstract fun providesTopUPPresenter(presenter: TopUpPresenter): TopUpContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesTopUPRepository(repository: TopUpRepository): TopUpContract.Repository
}
