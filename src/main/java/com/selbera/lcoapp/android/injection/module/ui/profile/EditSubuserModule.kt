/*
 * Resolves EditSubuserContract.Presenter and Repository to EditSubuserPresenter and
 * EditSubuserRepository, kept once per FragmentScope component.
 */
package com.selbera.lcoapp.android.injection.module.ui.profile

import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserContract
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserPresenter
import com.selbera.lcoapp.android.ui.home.more.profile.editsubuser.mvp.EditSubuserRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

/**
 * Binds the edit sub-user screen contract types for a fragment-scoped component.
 */
@Module
abstract class EditSubuserModule {

    /**
     * Bindings are found by return type, so the providesMain name has no effect; another module
     * binding EditSubuserContract.Presenter in the same component would clash.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: EditSubuserPresenter): EditSubuserContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: EditSubuserRepository): EditSubuserContract.Repository
}
