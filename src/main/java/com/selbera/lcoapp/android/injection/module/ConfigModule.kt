/*
 * Binds the @BaseURL-qualified String to BuildConfig.BASE_URL, a value fixed when the app is
 * built.
 */
package com.selbera.lcoapp.android.injection.module

import com.melvebex.arc.inject.scope.BaseURL
import com.selbera.lcoapp.android.BuildConfig
import dagger.Module
import dagger.Provides

@Module
class ConfigModule {

    @Provides
    @BaseURL
    fun providesBaseUrl(): String = BuildConfig.BASE_URL
}
