/*
 * Binds TicketsContract's Presenter and Repository to TicketsPresenter and TicketsRepository with
 * FragmentScope. TicketModule declares these same two bindings, so installing both modules in one
 * component would make Dagger report duplicate bindings.
 */
package com.selbera.lcoapp.android.injection.module.ui.tickets

import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsContract
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsPresenter
import com.selbera.lcoapp.android.ui.home.customer.tickets.mvp.TicketsRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class NewTicketModule{

    @FragmentScope
    @Binds
    abstract fun providesMainPresenter(presenter: TicketsPresenter): TicketsContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesMainRepository(repository: TicketsRepository): TicketsContract.Repository
}
