/*
 * Maps the headend notification screen's Presenter and Repository contract interfaces to
 * HeadendPresenter and HeadendRepository for fragment-scoped injection.
 */
package com.selbera.lcoapp.android.injection.module.ui.alert

import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendContract
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendPresenter
import com.selbera.lcoapp.android.ui.home.notification.headend.mvp.HeadendRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class HeadendFragmentModule {

    /**
     * Within one fragment component, both bindings return the same instance on every request.
     */
    @Binds
    @FragmentScope
    abstract fun providesMainPresenter(presenter: HeadendPresenter): HeadendContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesMainRepository(repository: HeadendRepository): HeadendContract.Repository
}
