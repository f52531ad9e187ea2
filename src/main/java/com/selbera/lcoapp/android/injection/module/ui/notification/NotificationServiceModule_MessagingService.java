/*
 * Registers a subcomponent that injects NotificationHandlerService and puts its factory into the
 * class-keyed map of AndroidInjector factories. A DispatchingAndroidInjector looks the factory up
 * in that map when the service asks to be injected.
 */
package com.selbera.lcoapp.android.injection.module.ui.notification;

import com.selbera.lcoapp.android.ui.home.notification.NotificationHandlerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationServiceModule_MessagingService.NotificationHandlerServiceSubcomponent.class
)
public abstract class NotificationServiceModule_MessagingService {
    private NotificationServiceModule_MessagingService() {
    }

    /**
     * The ClassKey must be the exact runtime class being injected, and Dagger rejects a second
     * binding under the same map key.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationHandlerService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        NotificationHandlerServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface NotificationHandlerServiceSubcomponent
        extends AndroidInjector<NotificationHandlerService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationHandlerService> {
        }
    }
}
