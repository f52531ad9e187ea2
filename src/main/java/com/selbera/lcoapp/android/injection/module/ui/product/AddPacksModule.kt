package com.selbera.lcoapp.android.injection.module.ui.product

import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackContract
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackPresenter
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

/**
 * Binds the add-packs presenter; its repository is injected as the concrete class.
 */
@Module
abstract class AddPacksModule {

    @Binds
    @FragmentScope
    abstract fun providesAddPackPresenter(presenter: AddPackPresenter): AddPackContract.Presenter
}
