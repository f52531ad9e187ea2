/*
 * Provides the profile screen's contract types by aliasing ProfilePresenter and ProfileRepository,
 * holding one of each per FragmentScope component.
 */
package com.selbera.lcoapp.android.injection.module.ui.profile

import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfileContract
import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfilePresenter
import com.selbera.lcoapp.android.ui.home.more.profile.mvp.ProfileRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

/**
 * Binds the profile screen contract types for a fragment-scoped component.
 */
@Module
abstract class ProfileModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: ProfilePresenter): ProfileContract.Presenter

    /**
     * The abstract function is never called; Dagger reads its parameter and return types to build
     * the alias.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: ProfileRepository): ProfileContract.Repository
}
