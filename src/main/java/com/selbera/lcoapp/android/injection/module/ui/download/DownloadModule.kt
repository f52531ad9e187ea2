/*
 * Provides the download file screen's presenter and repository through their contract interfaces.
 * The methods are named differently from the sibling modules, but the bindings follow the same
 * pattern.
 */
package com.selbera.lcoapp.android.injection.module.ui.download

import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileContract
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFilePresenter
import com.selbera.lcoapp.android.ui.home.more.download.mvp.DownloadFileRepository
import com.melvebex.arc.inject.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module
abstract class DownloadModule {

    @Binds
    @FragmentScope
    abstract fun providesDownloadPresenter(presenter: DownloadFilePresenter): DownloadFileContract.Presenter

    /**
     * This binding is scoped like the presenter, so both share one lifetime. Any class in that
     * component that asks for the repository gets the same cached instance.
     */
    @Binds
    @FragmentScope
    abstract fun providesDownloadRepository(repository: DownloadFileRepository): DownloadFileContract.Repository
}
