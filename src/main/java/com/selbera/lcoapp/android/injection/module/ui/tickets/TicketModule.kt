/*
 * Maps TicketsContract.Presenter and TicketsContract.Repository to TicketsPresenter and
 * TicketsRepository, one cached instance each per FragmentScope component. NewTicketModule binds
 * the same pair, so a component may install only one of the two.
 */
package com.selbera.lcoapp.android.injection.module.ui.tickets

import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsContract
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsPresenter
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class TicketModule{

    @FragmentScope
    @Binds
    abstract fun providesMainPresenter(presenter: TicketsPresenter): TicketsContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesMainRepository(repository: TicketsRepository): TicketsContract.Repository
}
