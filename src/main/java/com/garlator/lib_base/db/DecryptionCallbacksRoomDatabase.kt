/*
 * Room database holding DecryptionCallbacksBean rows in decryption_callback_database, shared as
 * one lazily built instance. Its version 1 to 2 migration rebuilds the table by copying rows
 * through a temporary table, so the table ends with exactly recordId, org and userEmail.
 */
package com.garlator.lib_base.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [DecryptionCallbacksBean::class],version = 2,exportSchema = false)
abstract class DecryptionCallbacksRoomDatabase: RoomDatabase() {
    abstract fun decryptionCallbacksDao(): DecryptionCallbacksDao
    companion object {


        /**
         * These steps must run in this order: rows are copied out before the drop, and the new
         * table must exist before they are copied back. Any version 1 column other than these
         * three is discarded.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create a temporary table
                database.execSQL(
                    "CREATE TEMPORARY TABLE temp_DecryptionCallbacksBean (" +
                            "recordId TEXT NOT NULL PRIMARY KEY," +
                            "org INTEGER," +
                            "userEmail TEXT" +
                            ")"
                )

                // Copy the data
                database.execSQL(
                    "INSERT INTO temp_DecryptionCallbacksBean (recordId, org, userEmail) " +
                            "SELECT recordId, org, userEmail FROM DecryptionCallbacksBean"
                )

                // Remove the old table
                database.execSQL("DROP TABLE DecryptionCallbacksBean")

                // Recreate the table with the new schema and copy the data back
                database.execSQL("CREATE TABLE DecryptionCallbacksBean (" +
                        "recordId TEXT NOT NULL PRIMARY KEY," +
                        "org INTEGER," +
                        "userEmail TEXT" +
                        ")")

                // Rows keep their recordId, so primary key values survive the rebuild unchanged.
                database.execSQL(
                    "INSERT INTO DecryptionCallbacksBean (recordId, org, userEmail) " +
                            "SELECT recordId, org, userEmail FROM temp_DecryptionCallbacksBean"
                )

                // The temporary copy is removed once the data is back, leaving only the rebuilt
                // table.
                database.execSQL("DROP TABLE temp_DecryptionCallbacksBean")
            }
        }

        @Volatile
        private var INSTANCE: DecryptionCallbacksRoomDatabase? = null

        fun getDatabase(context: Context): DecryptionCallbacksRoomDatabase {
            // The inner null check under the lock ensures that only the first caller builds the
            // database, and also stores it before it is returned.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DecryptionCallbacksRoomDatabase::class.java,
                    "decryption_callback_database"
                ).addMigrations(MIGRATION_1_2).build().also { INSTANCE = it }
            }
        }

    }
}
