/*
 * Groups the bindings for two dialogs, OttPackMobileNumberUpdate and OtPConfirm, and maps each
 * contract's presenter and repository to its concrete class. All four bindings share the fragment
 * scope, so both dialogs' objects live as long as the one component this module is installed in.
 */
package com.selbera.lcoapp.android.injection.module.ui.ottpack

import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateContract
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdatePresenter
import com.selbera.lcoapp.android.ui.home.product.dialog.ott.OttPackMobileNumberUpdateRepository
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmContract
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmPresenter
import com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm.OtPConfirmRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class OttPackModule {

    /**
     * The method names say SentOtp and VerifyOtp, but Dagger uses only the parameter and return
     * types, so renaming the methods changes nothing.
     */
    @Binds
    @FragmentScope
    abstract fun providesSentOtpPresenter(presenter: OttPackMobileNumberUpdatePresenter): OttPackMobileNumberUpdateContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesSentOtpRepository(repository: OttPackMobileNumberUpdateRepository): OttPackMobileNumberUpdateContract.Repository


    /**
     * Both presenter and repository pairs are cached in the same component. If one dialog is shown
     * after the other in that component, the earlier instances are reused instead of new ones
     * being built.
     */
    @Binds
    @FragmentScope
    abstract fun providesVerifyOtpPresenter(presenter: OtPConfirmPresenter): OtPConfirmContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesVerifyRepository(repository: OtPConfirmRepository): OtPConfirmContract.Repository

}
