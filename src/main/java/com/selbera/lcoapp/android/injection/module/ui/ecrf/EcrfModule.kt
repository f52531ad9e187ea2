/*
 * Maps EcrfContract's interfaces to EcrfPresenter and EcrfRepository, each fragment-scoped, so
 * they can be injected by interface.
 */
package com.selbera.lcoapp.android.injection.module.ui.ecrf

import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfContract
import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfPresenter
import com.selbera.lcoapp.android.ui.home.more.ecrf.mvp.EcrfRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class EcrfModule {

    /**
     * These methods are abstract and never called. Dagger only reads the pairing of parameter type
     * and return type when it generates code at compile time.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: EcrfPresenter): EcrfContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: EcrfRepository): EcrfContract.Repository
}
