/*
 * Room access to stored Notifications. Save inserts a notification or replaces it by primary key,
 * and the deletes remove either the given rows or all rows.
 */
package com.selbera.lcoapp.android.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.selbera.lcoapp.android.model.Notifications

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(notifications: Notifications)

    /**
     * Rows are matched by primary key, so passing objects that are not stored changes nothing.
     */
    @Delete
    fun deleteNotificationInfo(vararg notifications: Notifications)

    @Query("DELETE FROM Notifications")
    fun delete()

    /**
     * Room runs this query off the main thread and emits the full list again after any write to
     * Notifications, including a read-flag update.
     */
    @Query("SELECT * FROM Notifications")
    fun getNotifications(): LiveData<List<Notifications>?>?

    @Query("UPDATE Notifications SET is_read = :mFlag WHERE id is :id")
    fun update(id: Int, mFlag: Boolean = true)

}
