/*
 * Joins the listed modules into one Dagger component with @Singleton scope, so each @Singleton
 * binding in them has a single instance for the lifetime of the component.
 */
package com.selbera.lcoapp.android.injection.component

import com.selbera.lcoapp.android.ImclLcoApp
import com.selbera.lcoapp.android.injection.module.ActivityMvpModule
import com.selbera.lcoapp.android.injection.module.AppDatabaseModule
import com.selbera.lcoapp.android.injection.module.ConfigModule
import com.selbera.lcoapp.android.injection.module.DialogModule
import com.selbera.lcoapp.android.injection.module.FragmentMvpModule
import com.selbera.lcoapp.android.injection.module.GsonModule
import com.selbera.lcoapp.android.injection.module.RetrofitModule
import com.selbera.lcoapp.android.injection.module.ui.notification.NotificationServiceModule
import com.melvebex.arc.inject.modules.AppModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The application's root component; DaggerAppComponent (kept as source) implements it.
 */
@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, RetrofitModule::class,
    ConfigModule::class, GsonModule::class, AppDatabaseModule::class,
    ActivityMvpModule::class, FragmentMvpModule::class, DialogModule::class, NotificationServiceModule::class])
interface AppComponent : AndroidInjector<ImclLcoApp>
