/*
 * Builds the app-wide Room database in the file imcl_lco.db and a PreferenceManager, each from the
 * @AppContext context and each @Singleton. Because of the destructive fallback, a schema version
 * change that has no migration recreates the tables and loses the stored rows.
 */
package com.selbera.lcoapp.android.injection.module

import android.content.Context
import androidx.room.Room
import com.melvebex.arc.inject.scope.AppContext
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.db.PreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppDatabaseModule {

    /**
     * Repositories read the user on the main thread, and the schema has no migrations.
     */
    @Provides
    @Singleton
    fun providesDatabase(@AppContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "imcl_lco.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun providesPrefManager(@AppContext context: Context): PreferenceManager = PreferenceManager(context)
}
