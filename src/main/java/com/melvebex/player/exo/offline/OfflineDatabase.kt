/*
 * Room database for the offline table, opened once per process through invoke. The first call
 * builds it inside a lock with a second null check, and the @Volatile instance lets later calls on
 * any thread reuse it without locking.
 */
package com.melvebex.player.exo.offline

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melvebex.player.exo.offline.converters.LicenseKeyConverter

@Database(
        entities = [Offline::class],
        version = 1
)
@TypeConverters(
        LicenseKeyConverter::class
)
abstract class OfflineDatabase : RoomDatabase() {

    abstract fun offlineDao(): OfflineDao

    companion object {

        @Volatile
        private var INSTANCE: OfflineDatabase? = null
        private val LOCK = Any()

        operator fun invoke(context: Context) = INSTANCE ?: synchronized(LOCK) {
            INSTANCE ?: buildDatabase(context).also {
                INSTANCE = it
            }
        }

        /**
         * Main-thread queries are allowed, so synchronous DAO calls do not throw there. A version
         * mismatch with no migration drops and rebuilds the table, losing stored rows and
         * licences.
         */
        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context,
                        OfflineDatabase::class.java, DATABASE_NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()

        private const val DATABASE_NAME = "player-offline-db"
    }
}
