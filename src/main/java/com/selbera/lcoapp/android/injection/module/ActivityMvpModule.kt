/*
 * Registers one injector per activity type with dagger.android. Each method's return type becomes
 * the class key under which its subcomponent factory is stored, so an activity handed to the
 * dispatching injector must have an entry keyed by its exact class.
 */
package com.selbera.lcoapp.android.injection.module

import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.ConfirmDetailActivity
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity
import com.selbera.lcoapp.android.ui.login.LoginActivity
import com.selbera.lcoapp.android.ui.splash.SplashScreenActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Sets up dagger.android injection for the activities; each method names one holder module
 * ActivityMvpModule_<Method>, which is kept as source.
 */
@Module
abstract class ActivityMvpModule {
    @ContributesAndroidInjector
    abstract fun cartSummaryActivity(): CartSummaryActivity

    @ContributesAndroidInjector
    abstract fun confirmationDetailActivity(): ConfirmDetailActivity

    /**
     * loginActivity pairs with ActivityMvpModule_LoginActivity, whose subcomponent installs
     * LoginActivityModule for the LoginActivity it injects.
     */
    @ContributesAndroidInjector
    abstract fun loginActivity(): LoginActivity

    /**
     * mainActivity pairs with ActivityMvpModule_MainActivity, whose subcomponent installs
     * MainActivityModule.
     */
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun packDetailActivity(): PackDetailActivity

    @ContributesAndroidInjector
    abstract fun splashScreenActivity(): SplashScreenActivity
}
