/*
 * Reads and changes the notification inbox through the app database's notification DAO. The DAO
 * does the work, and this class adapts its results.
 */
package com.selbera.lcoapp.android.ui.home.notification.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Notifications
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val appDatabase: AppDatabase) :
    RepositoryImpl<NotificationContract.Presenter>(), NotificationContract.Repository {

    /**
     * Never returns null and never emits null. A null DAO source becomes a LiveData that already
     * holds an empty list, and a null emission from a real source is mapped to an empty list.
     */
    override fun getNotifications(): LiveData<List<Notifications>> =
        appDatabase.notificationDao().getNotifications()?.let { source ->
            Transformations.map(source) { it.orEmpty() }
        } ?: MutableLiveData(emptyList())

    override fun deleteNotification(notifications: Notifications) =
        appDatabase.notificationDao().deleteNotificationInfo(notifications)

    override fun saveNotificationFlag(notifications: Notifications) =
        appDatabase.notificationDao().update(notifications.notificationId, true)

    override fun cancel() {
    }
}
