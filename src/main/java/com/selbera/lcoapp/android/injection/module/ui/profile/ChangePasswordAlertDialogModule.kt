/*
 * Points ChangePasswordContract.Presenter and Repository at ChangePasswordPresenter and
 * ChangePasswordRepository, one instance of each per FragmentScope component.
 */
package com.selbera.lcoapp.android.injection.module.ui.profile

import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordContract
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordPresenter
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.changepassword.mvp.ChangePasswordRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

/**
 * Binds the change-password dialog contract types for a fragment-scoped component.
 */
@Module
abstract class ChangePasswordAlertDialogModule {

    /**
     * The scope makes all injection points in one component share this presenter, so its state is
     * common to them.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: ChangePasswordPresenter): ChangePasswordContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: ChangePasswordRepository): ChangePasswordContract.Repository
}
