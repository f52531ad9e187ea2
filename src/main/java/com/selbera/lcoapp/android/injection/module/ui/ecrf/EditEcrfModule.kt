/*
 * Binds EditEcrfContract's presenter and repository interfaces to their concrete classes, so the
 * classes that use them depend only on the contract.
 */
package com.selbera.lcoapp.android.injection.module.ui.ecrf

import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfContract
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfPresenter
import com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf.mvp.EditEcrfRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class EditEcrfModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: EditEcrfPresenter): EditEcrfContract.Presenter

    /**
     * Consumers must request the interface type. A request for EditEcrfRepository itself uses that
     * class's own binding and does not get the scope declared here.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: EditEcrfRepository): EditEcrfContract.Repository
}
