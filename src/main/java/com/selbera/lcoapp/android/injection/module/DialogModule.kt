package com.selbera.lcoapp.android.injection.module

import com.selbera.lcoapp.android.ui.home.session.SessionExpiredDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Sets up dagger.android injection for the session dialog (holder DialogModule_SessionDialog).
 */
@Module
abstract class DialogModule {
    @ContributesAndroidInjector
    abstract fun sessionDialog(): SessionExpiredDialog
}
