/*
 * Binds MqTicketContract.Presenter and MqTicketContract.Repository to MqTicketPresenter and
 * MqTicketRepository. Since both bindings are FragmentScope, the installing component must declare
 * that scope, and it hands out one shared instance of each.
 */
package com.selbera.lcoapp.android.injection.module.ui.tickets

import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketContract
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketPresenter
import com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp.MqTicketRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class MqTicketModule{

    @FragmentScope
    @Binds
    abstract fun providesMainPresenter(presenter: MqTicketPresenter): MqTicketContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesMainRepository(repository: MqTicketRepository): MqTicketContract.Repository
}
