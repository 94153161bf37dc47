/*
 * Runs the DAO's three operations against the RoomDatabase it is given. Insert and delete each run
 * a prepared statement inside their own transaction, and the lookup uses a pooled query and maps
 * the one matching row. Both write statements key on fileId, the table's primary key.
 */
package com.garlator.lib_base.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

class CoursewareLocalFileMd5InfoDao_Impl(private val __db: RoomDatabase) : CoursewareLocalFileMd5InfoDao {

    /**
     * With REPLACE, inserting a fileId that is already stored removes that row and inserts this
     * one, so the returned id is the new rowid.
     */
    private val __insertionAdapterOfCoursewareLocalFileMd5Info = object : EntityInsertionAdapter<CoursewareLocalFileMd5Info>(__db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `CoursewareLocalFileMd5Info` (`fileId`,`md5`,`url`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CoursewareLocalFileMd5Info) {
            statement.bindString(1, entity.fileId)
            val md5 = entity.md5
            // md5 may be null and is bound as SQL NULL; fileId and url are non-null Strings.
            if (md5 == null) statement.bindNull(2) else statement.bindString(2, md5)
            statement.bindString(3, entity.url)
        }
    }

    /**
     * Only fileId is bound, so the other fields of the passed object do not affect which row is
     * deleted.
     */
    private val __deletionAdapterOfCoursewareLocalFileMd5Info = object : EntityDeletionOrUpdateAdapter<CoursewareLocalFileMd5Info>(__db) {
        override fun createQuery() = "DELETE FROM `CoursewareLocalFileMd5Info` WHERE `fileId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CoursewareLocalFileMd5Info) {
            statement.bindString(1, entity.fileId)
        }
    }

    override fun insert(info: CoursewareLocalFileMd5Info): Long {
        // Room's check that this blocking call is not made inside a suspending transaction; the
        // statement then runs in its own transaction, ended in finally so that a failure rolls it
        // back.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val result = __insertionAdapterOfCoursewareLocalFileMd5Info.insertAndReturnId(info)
            __db.setTransactionSuccessful()
            return result
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(info: CoursewareLocalFileMd5Info) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfCoursewareLocalFileMd5Info.handle(info)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun queryMd5Info(fileId: String): CoursewareLocalFileMd5Info? {
        // Acquired from Room's statement pool; it is released in finally after the cursor is
        // closed.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM CoursewareLocalFileMd5Info WHERE fileId = ?", 1)
        statement.bindString(1, fileId)
        __db.assertNotSuspendingTransaction()
        val cursor = __db.query(statement, null)
        try {
            val iFileId = cursor.getColumnIndexOrThrow("fileId")
            val iMd5 = cursor.getColumnIndexOrThrow("md5")
            val iUrl = cursor.getColumnIndexOrThrow("url")
            // fileId is the primary key, so there is at most one row: the first row becomes the
            // result, and no row gives null.
            return if (cursor.moveToFirst()) {
                CoursewareLocalFileMd5Info(
                    cursor.getString(iFileId),
                    if (cursor.isNull(iMd5)) null else cursor.getString(iMd5),
                    cursor.getString(iUrl),
                )
            } else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
