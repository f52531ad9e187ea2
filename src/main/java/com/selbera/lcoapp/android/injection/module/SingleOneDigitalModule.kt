/*
 * Lets a fragment's injection graph hand out SingleOneDigitalPresenter and
 * SingleOneDigitalRepository wherever the contract's Presenter and Repository interfaces are
 * requested.
 */
package com.selbera.lcoapp.android.injection.module

import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalContract
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalPresenter
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

/**
 * Binds the single one-digital pack presenter and repository.
 */
@Module
abstract class SingleOneDigitalModule {

    /**
     * FragmentScope makes each fragment component reuse one presenter instance, and the repository
     * binding below is scoped the same way.
     */
    @Binds
    @FragmentScope
    abstract fun providesSchedulePresenter(presenter: SingleOneDigitalPresenter): SingleOneDigitalContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesScheduleRepository(presenter: SingleOneDigitalRepository): SingleOneDigitalContract.Repository
}
