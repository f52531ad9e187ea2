/*
 * Maps the customer selection pack contract's Presenter and Repository interfaces to
 * CustomerSelectionPackPresenter and CustomerSelectionPackRepository for fragment-scoped
 * injection.
 */
package com.selbera.lcoapp.android.injection.module.ui.customer

import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp.CustomerSelectionPackPresenter
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.mvp.CustomerSelectionPackRepository
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPackContract
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerSelectionPackModule {

    /**
     * The contract is imported from the customerselection.mvp package, while both implementations
     * come from customerselectionpack.mvp.
     */
    @Binds
    @FragmentScope
    abstract fun providesCustomerSelectionPresenter(presenter: CustomerSelectionPackPresenter): CustomerSelectionPackContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesCustomerSelectionRepository(repository: CustomerSelectionPackRepository): CustomerSelectionPackContract.Repository

}
