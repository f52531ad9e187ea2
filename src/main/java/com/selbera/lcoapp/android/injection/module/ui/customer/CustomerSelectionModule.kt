/*
 * Maps the customer selection contract's Presenter and Repository interfaces to
 * CustomerSelectionPresenter and CustomerSelectionRepository for fragment-scoped injection.
 */
package com.selbera.lcoapp.android.injection.module.ui.customer

import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionContract
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPresenter
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerSelectionModule {

    /**
     * Within one fragment component, both the presenter and repository bindings hand back the same
     * instance on every request.
     */
    @Binds
    @FragmentScope
    abstract fun providesCustomerSelectionPresenter(presenter: CustomerSelectionPresenter): CustomerSelectionContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesCustomerSelectionRepository(repository: CustomerSelectionRepository): CustomerSelectionContract.Repository

}
