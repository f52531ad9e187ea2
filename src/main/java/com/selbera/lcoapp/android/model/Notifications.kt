package com.selbera.lcoapp.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A push message kept in the Notifications table; flag marks it read. */
@Entity(tableName = "Notifications")
data class Notifications(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var notificationId: Int = 0,
    @ColumnInfo(name = "is_read") var flag: Boolean = false,
    var title: String? = null,
    var message: String? = null,
    var action: String? = null,
    var imageUrl: String? = null,
    var created: Date? = null
)
