/*
 * Room database for EmailMessageBean rows in email_message_database, handed out as one lazily
 * built instance through getDatabase.
 */
package com.garlator.lib_base.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [EmailMessageBean::class],version = 2,exportSchema = false)
abstract class EmailMessageRoomDatabase: RoomDatabase() {
    abstract fun emailMessageDao(): EmailMessageDao
    companion object {

        /**
         * Upgrading from version 1 adds the two reply/forward text columns, and the empty default
         * lets existing rows meet NOT NULL.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 新增 emailReplyForwordContent 与 emailReplyForwordHead 两个字段，类型为 TEXT
                database.execSQL("ALTER TABLE EmailMessageBean ADD COLUMN emailReplyForwordContent TEXT  NOT NULL DEFAULT ''")
                // Each ALTER TABLE adds one column, because SQLite accepts only one ADD COLUMN per
                // statement.
                database.execSQL("ALTER TABLE EmailMessageBean ADD COLUMN emailReplyForwordHead TEXT  NOT NULL DEFAULT ''")
            }
        }


        @Volatile
        private var INSTANCE: EmailMessageRoomDatabase? = null

        fun getDatabase(context: Context): EmailMessageRoomDatabase {
            // The second INSTANCE check inside synchronized keeps concurrent first calls from
            // building two databases, and applicationContext avoids holding an Activity.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    EmailMessageRoomDatabase::class.java,
                    "email_message_database"
                ).addMigrations(MIGRATION_1_2).build()
                INSTANCE = instance
                instance
            }
        }

    }
}
