/*
 * Binds LoginContract's presenter and repository interfaces to their implementations for the login
 * activity's graph.
 */
package com.selbera.lcoapp.android.injection.module.ui.loginactivity

import com.selbera.lcoapp.android.ui.login.mvp.LoginContract
import com.selbera.lcoapp.android.ui.login.mvp.LoginPresenter
import com.selbera.lcoapp.android.ui.login.mvp.LoginRepository

import dagger.Binds
import dagger.Module

@Module
abstract class LoginActivityModule {

    /**
     * Unlike the fragment modules, these bindings carry no scope. The binding adds no caching, so
     * each request gets a new instance unless the class itself is scoped.
     */
    @Binds
    abstract fun providesMainPresenter(presenter: LoginPresenter): LoginContract.Presenter

    @Binds
    abstract fun providesMainRepository(repository: LoginRepository): LoginContract.Repository
}
