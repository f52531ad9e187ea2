/*
 * Binds ReplaceContract's presenter and repository interfaces to their implementations, so code in
 * this screen's component can request them.
 */
package com.selbera.lcoapp.android.injection.module.ui.device

import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceContract
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplacePresenter
import com.selbera.lcoapp.android.ui.home.more.device.replace.mvp.ReplaceRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class ReplaceModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: ReplacePresenter): ReplaceContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: ReplaceRepository): ReplaceContract.Repository
}
