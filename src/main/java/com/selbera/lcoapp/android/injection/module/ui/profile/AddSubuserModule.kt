/*
 * Aliases AddSubUserContract.Presenter and Repository to AddSubUserPresenter and
 * AddSubUserRepository, each kept once per FragmentScope component.
 */
package com.selbera.lcoapp.android.injection.module.ui.profile

import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserContract
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserPresenter
import com.selbera.lcoapp.android.ui.home.more.profile.addsubuser.mvp.AddSubUserRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

/**
 * Binds the add sub-user screen contract types for a fragment-scoped component.
 */
@Module
abstract class AddSubuserModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: AddSubUserPresenter): AddSubUserContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: AddSubUserRepository): AddSubUserContract.Repository
}
