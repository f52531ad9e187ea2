/*
 * Provides NotificationContract's presenter and repository by interface, binding each to its
 * concrete class with fragment scope.
 */
package com.selbera.lcoapp.android.injection.module.ui.notification

import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationContract
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationPresenter
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class NotificationFragmentModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: NotificationPresenter): NotificationContract.Presenter

    /**
     * Kept in the same scope as the presenter, so within one component the presenter and any other
     * consumer see a single NotificationRepository instance.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: NotificationRepository): NotificationContract.Repository
}
