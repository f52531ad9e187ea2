/*
 * Maps the alert screen's Presenter and Repository contract interfaces to AlertPresenter and
 * AlertRepository for fragment-scoped injection.
 */
package com.selbera.lcoapp.android.injection.module.ui.alert

import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertContract
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertPresenter
import com.selbera.lcoapp.android.ui.home.notification.alert.mvp.AlertRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class AlertFragmentModule {

    /**
     * Within one fragment component, both bindings return the same instance on every request.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: AlertPresenter): AlertContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: AlertRepository): AlertContract.Repository
}
