/*
 * Maps OsdContract's presenter and repository interfaces to their concrete classes, so Dagger can
 * inject them by interface type.
 */
package com.selbera.lcoapp.android.injection.module.ui.device

import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdContract
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdPresenter
import com.selbera.lcoapp.android.ui.home.more.device.osd.mvp.OsdRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class OsdModule {

    /**
     * The binding is fragment-scoped, so the presenter is created once per scoped component and
     * reused for every injection inside it.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: OsdPresenter): OsdContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: OsdRepository): OsdContract.Repository
}
