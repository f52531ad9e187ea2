/*
 * Serves two screens from one module, binding the Presenter and Repository interfaces of both the
 * customer profile view and the edit-customer-profile screen to concrete classes. All four
 * bindings are fragment-scoped, so a component that includes this module can supply both
 * contracts, each as one instance per fragment component.
 */
package com.selbera.lcoapp.android.injection.module.ui.customer

import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileContract
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfilePresenter
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer.mvp.EditCustomerProfileRepository
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileContract
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfilePresenter
import com.selbera.lcoapp.android.ui.home.customer.customerprofile.mvp.CustomerProfileRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerProfileModule {

    @Binds
    @FragmentScope
    abstract fun providesCustomerProfilePresenter(presenter: CustomerProfilePresenter): CustomerProfileContract.Presenter
    @Binds
    @FragmentScope
    abstract fun providesCustomerProfileRepository(repository: CustomerProfileRepository): CustomerProfileContract.Repository


    /**
     * The edit screen's bindings live in this module but use separate types, so its presenter is
     * never the same object as the profile presenter.
     */
    @Binds
    @FragmentScope
    abstract fun providesEditCustomerProfilePresenter(presenter: EditCustomerProfilePresenter): EditCustomerProfileContract.Presenter
    @Binds
    @FragmentScope
    abstract fun providesEditCustomerProfileRepository(repository: EditCustomerProfileRepository): EditCustomerProfileContract.Repository

}
