/*
 * Lets Dagger satisfy requests for TermsContract.Presenter and TermsContract.Repository with
 * TermsPresenter and TermsRepository, each cached once per FragmentScope component; the bodiless
 * abstract methods only declare these aliases.
 */
package com.selbera.lcoapp.android.injection.module.ui.terms

import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsContract
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsPresenter
import com.selbera.lcoapp.android.ui.home.more.termsconditions.mvp.TermsRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class TermsModule{
    @FragmentScope
    @Binds
    abstract fun providesMainPresenter(presenter: TermsPresenter): TermsContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesMainRepository(repository: TermsRepository): TermsContract.Repository
}
