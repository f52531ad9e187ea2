/*
 * Maps the confirm-details contract's Presenter and Repository interfaces to
 * ConfirmDetailsPresenter and ConfirmDetailsRepository.
 */
package com.selbera.lcoapp.android.injection.module.ui.customer

import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsContract
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsPresenter
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsRepository

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerSelectionConfirmationModule {

    /**
     * There is no scope annotation, so every injection point receives a fresh presenter and a
     * fresh repository instead of sharing one.
     */
    @Binds
    abstract fun providesCustomerSelectionConfirmationPresenter(presenter: ConfirmDetailsPresenter): ConfirmDetailsContract.Presenter

    @Binds
    abstract fun providesCustomerSelectionConfirmationRepository(repository: ConfirmDetailsRepository): ConfirmDetailsContract.Repository

}
