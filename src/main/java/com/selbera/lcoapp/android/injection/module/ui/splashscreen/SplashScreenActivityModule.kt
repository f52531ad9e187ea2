/*
 * Tells Dagger to supply SplashScreenPresenter and SplashScreenRepository wherever the
 * SplashScreenContact Presenter and Repository interfaces are requested; with no scope annotation,
 * reuse depends only on how each implementation class is itself bound.
 */
package com.selbera.lcoapp.android.injection.module.ui.splashscreen

import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenContact
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenPresenter
import com.selbera.lcoapp.android.ui.splash.mvp.SplashScreenRepository

import dagger.Binds
import dagger.Module

@Module
abstract class SplashScreenActivityModule{

    @Binds
    abstract fun providesMainPresenter(presenter: SplashScreenPresenter): SplashScreenContact.Presenter

    @Binds
    abstract fun providesMainRepository(repository: SplashScreenRepository): SplashScreenContact.Repository
}
