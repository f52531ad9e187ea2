/*
 * Maps the customer service contract's Presenter and Repository interfaces to
 * CustomerServicePresenter and CustomerServiceRepository for fragment-scoped injection.
 */
package com.selbera.lcoapp.android.injection.module.ui.customer

import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServicePresenter
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerServiceModule {

    /**
     * Within one fragment component, both the presenter and repository bindings hand back the same
     * instance on every request.
     */
    @Binds
    @FragmentScope
    abstract fun providesCustomerProfilePresenter(presenter: CustomerServicePresenter): CustomerServiceContract.Presenter
    @Binds
    @FragmentScope
    abstract fun providesCustomerProfileRepository(repository: CustomerServiceRepository): CustomerServiceContract.Repository


}
