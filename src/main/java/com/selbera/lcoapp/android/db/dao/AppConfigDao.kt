/*
 * Room access to the AppConfig table. Saving replaces rows that have the same primary key, delete
 * clears the table, and getAppConfig returns one row, or null when the table is empty.
 */
package com.selbera.lcoapp.android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.selbera.lcoapp.android.model.AppConfig

@Dao
interface AppConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAppConfigInfo(vararg appConfig: AppConfig)

    @Query("DELETE FROM AppConfig")
    fun delete()

    /**
     * If several rows exist, Room returns only the first row of the result.
     */
    @Query("SELECT * FROM AppConfig")
    fun getAppConfig(): AppConfig?
}
