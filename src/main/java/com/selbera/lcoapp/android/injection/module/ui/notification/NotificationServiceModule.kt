/*
 * Has Dagger generate a subcomponent and injector for NotificationHandlerService, so the service
 * can receive field injection when it is created.
 */
package com.selbera.lcoapp.android.injection.module.ui.notification

import com.selbera.lcoapp.android.ui.home.notification.NotificationHandlerService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationServiceModule {
    @ContributesAndroidInjector
    abstract fun messagingService(): NotificationHandlerService
}
