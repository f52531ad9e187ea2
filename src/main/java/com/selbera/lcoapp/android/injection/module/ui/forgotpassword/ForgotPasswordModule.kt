/*
 * Connects ForgotPasswordContract's interfaces to ForgotPasswordPresenter and
 * ForgotPasswordRepository under the fragment scope. Within one component, the view and every
 * other consumer share the same instances.
 */
package com.selbera.lcoapp.android.injection.module.ui.forgotpassword

import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordContract
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordPresenter
import com.selbera.lcoapp.android.ui.login.forgotpassword.mvp.ForgotPasswordRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class ForgotPasswordModule {

    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: ForgotPasswordPresenter): ForgotPasswordContract.Presenter

    /**
     * Renaming this method does not change the binding, because Dagger keys it only on the return
     * type ForgotPasswordContract.Repository.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: ForgotPasswordRepository): ForgotPasswordContract.Repository
}
