package com.garreza.shop.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The Room Database that contains the favorites table.
 */
@Database(entities = [FavoriteModel::class], version = 2, exportSchema = false)
abstract class FavoriteDb : RoomDatabase() {

    abstract fun catalogDao(): FavoriteDao

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: FavoriteDb? = null

        fun getInstance(context: Context): FavoriteDb {
            // Checking again inside the lock stops two threads that both saw null from each
            // building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDataBase(context).also { INSTANCE = it }
            }
        }


        // Create the database, dropping it on schema changes without a migration.
        private fun buildDataBase(context: Context): FavoriteDb {
            // The application context is used so the cached singleton never holds on to a
            // shorter-lived context.
            return Room.databaseBuilder(context.applicationContext, FavoriteDb::class.java, "Catalog.db")
                    .fallbackToDestructiveMigration()
                    .build()
        }

    }
}
