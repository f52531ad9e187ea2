/*
 * Lets the Retrack screen ask for its contract's presenter and repository by interface, with
 * Dagger supplying the concrete classes.
 */
package com.selbera.lcoapp.android.injection.module.ui.device

import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackContract
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackPresenter
import com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp.RetrackRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class RetrackModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: RetrackPresenter): RetrackContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: RetrackRepository): RetrackContract.Repository
}
