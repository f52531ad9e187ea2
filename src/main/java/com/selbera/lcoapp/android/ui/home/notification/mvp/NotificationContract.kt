/*
 * Declares the inbox screen's roles. The view is given a LiveData list to observe, and the
 * presenter and the repository both offer deleting a notification and saving its flag.
 */
package com.selbera.lcoapp.android.ui.home.notification.mvp

import androidx.lifecycle.LiveData
import com.selbera.lcoapp.android.model.Notifications
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

/**
 * MVP contract of the push inbox, kept in the local database.
 */
interface NotificationContract {
    interface View : BaseView {
        /**
         * Receives a live list rather than a snapshot, so later changes reach the view without
         * another call.
         */
        fun init(notifications: LiveData<List<Notifications>>)
    }

    interface Presenter : BasePresenter<View> {
        fun deleteNotification(notifications: Notifications)
        fun saveNotificationFlag(notifications: Notifications)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getNotifications(): LiveData<List<Notifications>>
        fun deleteNotification(notifications: Notifications)
        fun saveNotificationFlag(notifications: Notifications)
    }
}
