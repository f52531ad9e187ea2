/*
 * Binds ListSubUserContract.Presenter and Repository to ListSubUserPresenter and
 * ListSubUserRepository, with one instance of each per FragmentScope component, shared by every
 * injection point in it.
 */
package com.selbera.lcoapp.android.injection.module.ui.profile

import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserContract
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserPresenter
import com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp.ListSubUserRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

/**
 * Binds the sub-user list screen contract types for a fragment-scoped component.
 */
@Module
abstract class ListSubuserModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: ListSubUserPresenter): ListSubUserContract.Presenter

    /**
     * Everything in one component that asks for ListSubUserContract.Repository shares this one
     * repository instance.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: ListSubUserRepository): ListSubUserContract.Repository
}
