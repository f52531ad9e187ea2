/*
 * Maps CreateTicketContract's Presenter and Repository interfaces to CreateTicketPresenter and
 * CreateTicketRepository, both cached once per FragmentScope component.
 */
package com.selbera.lcoapp.android.injection.module.ui.tickets

import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketContract
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketPresenter
import com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp.CreateTicketRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class CreateTicketModule{

    @FragmentScope
    @Binds
    abstract fun providesMainPresenter(presenter: CreateTicketPresenter): CreateTicketContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesMainRepository(repository: CreateTicketRepository): CreateTicketContract.Repository
}
