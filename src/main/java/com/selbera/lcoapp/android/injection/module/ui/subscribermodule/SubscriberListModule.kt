/*
 * Binds the subscriber list screen's contract interfaces to SubscriberListPresenter and
 * SubscriberListRepository for Dagger. Both bindings are FragmentScope, so a component built with
 * this module must share that scope, and it returns one cached instance of each per component.
 */
package com.selbera.lcoapp.android.injection.module.ui.subscribermodule

import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListContract
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListPresenter
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class SubscriberListModule {
    @FragmentScope
    @Binds
    abstract fun subscriberMainPresenter(presenter: SubscriberListPresenter): SubscriberListContract.Presenter

    @FragmentScope
    @Binds
    abstract fun subscriberMainRepository(repository: SubscriberListRepository): SubscriberListContract.Repository
}
