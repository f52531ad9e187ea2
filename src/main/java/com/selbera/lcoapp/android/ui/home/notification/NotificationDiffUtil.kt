/*
 * Tells ListAdapter that two notifications are the same row when their notificationId values
 * match. A row is rebound only when the Notifications objects are not equal.
 */
package com.selbera.lcoapp.android.ui.home.notification

import androidx.recyclerview.widget.DiffUtil
import com.selbera.lcoapp.android.model.Notifications

class NotificationDiffUtil : DiffUtil.ItemCallback<Notifications>() {
    override fun areItemsTheSame(oldItem: Notifications, newItem: Notifications): Boolean {
        // When ids match, an updated item is treated as a change to the same row rather than a
        // removal followed by an insertion.
        return oldItem.notificationId == newItem.notificationId
    }

    override fun areContentsTheSame(oldItem: Notifications, newItem: Notifications): Boolean {
        return oldItem == newItem
    }
}
