/*
 * Declares the Room database with the User, AppConfig and Notifications tables, gives one DAO per
 * table, and registers the Gson and date converters for every entity and DAO.
 */
package com.selbera.lcoapp.android.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.selbera.lcoapp.android.db.dao.AppConfigDao
import com.selbera.lcoapp.android.db.dao.NotificationDao
import com.selbera.lcoapp.android.db.dao.UserDao
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.model.User

/**
 * Any change to these entities' columns needs a higher version number, and Room then needs a
 * migration or a fallback where the database is built; exportSchema writes each version's schema
 * out at build time.
 */
@Database(
        entities = [
            User::class,
            AppConfig::class,
            Notifications::class,
        ],
        version = 3,
        exportSchema = true

)
@TypeConverters(value = [Converters::class, DateConverter::class])
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun appConfigDao(): AppConfigDao
    abstract fun notificationDao(): NotificationDao
}
