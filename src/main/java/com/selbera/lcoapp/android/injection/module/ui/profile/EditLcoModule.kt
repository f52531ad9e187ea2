/*
 * Resolves EditLcoContract.Presenter and Repository to EditLcoPresenter and EditLcoRepository,
 * caching one of each per FragmentScope component.
 */
package com.selbera.lcoapp.android.injection.module.ui.profile

import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoContract
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoPresenter
import com.selbera.lcoapp.android.ui.home.more.profile.editlco.mvp.EditLcoRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

/**
 * Binds the edit profile screen contract types for a fragment-scoped component.
 */
@Module
abstract class EditLcoModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: EditLcoPresenter): EditLcoContract.Presenter

    /**
     * Only a component annotated FragmentScope may install this module, because these scoped
     * bindings cannot live in an unscoped or differently scoped one.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: EditLcoRepository): EditLcoContract.Repository
}
