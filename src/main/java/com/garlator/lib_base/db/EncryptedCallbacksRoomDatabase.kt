/*
 * Builds a single shared Room database that holds only the encrypted_callbacks table and hands out
 * its DAO.
 */
package com.garlator.lib_base.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * If the version number is raised without adding migrations, the destructive fallback in
 * getDatabase drops the stored rows.
 */
@Database(entities = [EncryptedCallbacksBean::class], version = 2, exportSchema = false)
abstract class EncryptedCallbacksRoomDatabase : RoomDatabase() {

    abstract fun encryptedCallbacksDao(): EncryptedCallbacksDao

    companion object {

        @Volatile
        private var INSTANCE: EncryptedCallbacksRoomDatabase? = null

        fun getDatabase(context: Context): EncryptedCallbacksRoomDatabase {

            // Double-checked locking: the check inside synchronized stops two threads racing past
            // the first null check from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // Passing applicationContext keeps the singleton from holding on to an Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    EncryptedCallbacksRoomDatabase::class.java,
                    "encrypted_callback_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }

        }


    }

}
