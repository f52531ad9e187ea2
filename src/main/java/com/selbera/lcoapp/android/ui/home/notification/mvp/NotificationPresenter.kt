/*
 * Connects the inbox view to the notification repository. On attach it hands the view the
 * repository's live list, and deletions and flag saves pass straight to the repository.
 */
package com.selbera.lcoapp.android.ui.home.notification.mvp

import com.selbera.lcoapp.android.model.Notifications
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class NotificationPresenter @Inject constructor(private val repository: NotificationContract.Repository) :
    PresenterImpl<NotificationContract.View>(), NotificationContract.Presenter {

    override fun attach(view: NotificationContract.View) {
        super.attach(view)
        view()?.init(repository.getNotifications())
    }

    override fun deleteNotification(notifications: Notifications) = repository.deleteNotification(notifications)

    override fun saveNotificationFlag(notifications: Notifications) = repository.saveNotificationFlag(notifications)

    /**
     * cancel() runs while the view is still attached, before super.detach releases it.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
