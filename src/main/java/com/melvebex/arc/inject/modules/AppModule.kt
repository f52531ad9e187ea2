/*
 * Dagger module that binds the application's Context for the whole graph.
 */
package com.melvebex.arc.inject.modules

import android.app.Application
import android.content.Context
import com.melvebex.arc.inject.scope.AppContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the application-wide context.
 */
@Module
class AppModule(private val application: Application) {
    @Provides
    @Singleton
    @AppContext
    fun providesGlobalContext(): Context = application.applicationContext
}
