/*
 * Room database for CoursewareLocalFileMd5Info rows, kept in courseware_local_file_md5_database
 * and opened once per process through getDatabase. Callers take the DAO from the returned
 * instance, and an upgrade from schema 1 runs MIGRATION_1_2 first.
 */
package com.garlator.lib_base.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [CoursewareLocalFileMd5Info::class],version = 2,exportSchema = false)
abstract class CoursewareLocalFileMd5InfoDatabase: RoomDatabase() {
    abstract fun coursewareLocalFileMd5InfoDao(): CoursewareLocalFileMd5InfoDao
    companion object {
        /**
         * Adds the url column with an empty default, so existing rows meet NOT NULL without being
         * rewritten.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE CoursewareLocalFileMd5Info ADD COLUMN url TEXT NOT NULL DEFAULT ''"
                )
            }
        }


        @Volatile
        private var INSTANCE: CoursewareLocalFileMd5InfoDatabase? = null

        fun getDatabase(context: Context): CoursewareLocalFileMd5InfoDatabase {
            // The unlocked read serves the fast path, and the second read inside synchronized
            // stops two threads from building separate databases.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    CoursewareLocalFileMd5InfoDatabase::class.java,
                    "courseware_local_file_md5_database"
                ).addMigrations(MIGRATION_1_2).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
