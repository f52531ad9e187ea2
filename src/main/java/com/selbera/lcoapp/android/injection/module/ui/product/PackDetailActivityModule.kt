/*
 * Maps the pack-detail contract interfaces to their concrete classes, so a request for
 * PackDetailContract.Presenter or Repository gets PackDetailPresenter or PackDetailRepository.
 */
package com.selbera.lcoapp.android.injection.module.ui.product

import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailContract
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailPresenter
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailRepository

import dagger.Binds
import dagger.Module

/**
 * Binds the pack-detail presenter and repository for the activity, unscoped.
 */
@Module
abstract class PackDetailActivityModule {

    /**
     * Each request gets whatever the graph gives for PackDetailPresenter, a new instance unless
     * that class is scoped itself.
     */
    @Binds
    abstract fun providesPackDetailPresenter(presenter: PackDetailPresenter): PackDetailContract.Presenter

    @Binds
    abstract fun providesPackDetailRepository(repository: PackDetailRepository): PackDetailContract.Repository
}
