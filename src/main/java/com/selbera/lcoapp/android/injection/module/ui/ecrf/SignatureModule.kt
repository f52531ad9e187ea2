/*
 * Binds SignatureContract's presenter and repository interfaces to their concrete classes and
 * caches each one per fragment-scoped component.
 */
package com.selbera.lcoapp.android.injection.module.ui.ecrf

import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureContract
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignaturePresenter
import com.selbera.lcoapp.android.ui.home.more.ecrf.signature.mvp.SignatureRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class SignatureModule {

    /**
     * A second binding for the same contract type in one graph would be a duplicate-binding
     * compile error. This module must therefore be the only source of SignatureContract.Presenter
     * in that graph.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: SignaturePresenter): SignatureContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: SignatureRepository): SignatureContract.Repository
}
