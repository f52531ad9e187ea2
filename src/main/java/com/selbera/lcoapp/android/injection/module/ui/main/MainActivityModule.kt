/*
 * Maps MainContract's presenter and repository interfaces to MainPresenter and MainRepository for
 * the main activity's graph.
 */
package com.selbera.lcoapp.android.injection.module.ui.main

import com.selbera.lcoapp.android.ui.home.mvp.MainContract
import com.selbera.lcoapp.android.ui.home.mvp.MainPresenter
import com.selbera.lcoapp.android.ui.home.mvp.MainRepository

import dagger.Binds
import dagger.Module

@Module
abstract class MainActivityModule {

    /**
     * No scope is declared here, so this binding can be installed in a component that has no scope
     * annotation without a compile error.
     */
    @Binds
    abstract fun providesMainPresenter(presenter: MainPresenter): MainContract.Presenter

    @Binds
    abstract fun providesMainRepository(repository: MainRepository): MainContract.Repository
}
