/*
 * Maps the customer bills contract's Presenter and Repository interfaces to CustomerBillsPresenter
 * and CustomerBillsRepository for fragment-scoped injection.
 */
package com.selbera.lcoapp.android.injection.module.ui.customer

import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsPresenter
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerBillsModule {

    /**
     * Within one fragment component, both the presenter and repository bindings hand back the same
     * instance on every request.
     */
    @Binds
    @FragmentScope
    abstract fun providesCustomerProfilePresenter(presenter: CustomerBillsPresenter):
            CustomerBillsContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesCustomerProfileRepository(repository: CustomerBillsRepository):
            CustomerBillsContract.Repository

}
