/*
 * Implements the DecryptionCallbacksBean DAO over a RoomDatabase. Single and batch inserts, batch
 * update and batch delete each run in their own transaction through prepared adapters keyed by
 * recordId. The lookup filters by userEmail and org. org is a nullable Boolean stored as INTEGER 1
 * or 0, or NULL, on both the write and read sides.
 */
package com.garlator.lib_base.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

class DecryptionCallbacksDao_Impl(private val __db: RoomDatabase) : DecryptionCallbacksDao {

    /**
     * With IGNORE, inserting a recordId that already exists leaves the stored row as it is, and no
     * row is written for this bean.
     */
    private val __insertionAdapterOfDecryptionCallbacksBean = object : EntityInsertionAdapter<DecryptionCallbacksBean>(__db) {
        override fun createQuery() =
            "INSERT OR IGNORE INTO `DecryptionCallbacksBean` (`recordId`,`org`,`userEmail`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DecryptionCallbacksBean) {
            statement.bindString(1, entity.recordId)
            val org = entity.org
            // For example, org = true binds 1, false binds 0 and null binds NULL.
            if (org == null) statement.bindNull(2) else statement.bindLong(2, if (org) 1L else 0L)
            val userEmail = entity.userEmail
            if (userEmail == null) statement.bindNull(3) else statement.bindString(3, userEmail)
        }
    }

    private val __deletionAdapterOfDecryptionCallbacksBean = object : EntityDeletionOrUpdateAdapter<DecryptionCallbacksBean>(__db) {
        override fun createQuery() = "DELETE FROM `DecryptionCallbacksBean` WHERE `recordId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: DecryptionCallbacksBean) {
            statement.bindString(1, entity.recordId)
        }
    }

    /**
     * recordId is bound both as the new value and, at index 4, as the key, so an update never
     * moves a row to another recordId; a bean whose recordId is not stored changes nothing.
     */
    private val __updateAdapterOfDecryptionCallbacksBean = object : EntityDeletionOrUpdateAdapter<DecryptionCallbacksBean>(__db) {
        override fun createQuery() =
            "UPDATE OR ABORT `DecryptionCallbacksBean` SET `recordId` = ?,`org` = ?,`userEmail` = ? WHERE `recordId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: DecryptionCallbacksBean) {
            statement.bindString(1, entity.recordId)
            val org = entity.org
            if (org == null) statement.bindNull(2) else statement.bindLong(2, if (org) 1L else 0L)
            val userEmail = entity.userEmail
            if (userEmail == null) statement.bindNull(3) else statement.bindString(3, userEmail)
            statement.bindString(4, entity.recordId)
        }
    }

    /**
     * All beans go into one transaction, so every insert is committed, or none are if one throws;
     * the list holds one id per bean in order, with -1 where IGNORE skipped a duplicate.
     */
    override fun insert(vararg decryptionCallbacksBean: DecryptionCallbacksBean): List<Long> {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val result = __insertionAdapterOfDecryptionCallbacksBean.insertAndReturnIdsList(decryptionCallbacksBean)
            __db.setTransactionSuccessful()
            return result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the new rowid, or -1 when the recordId already exists and the insert is ignored.
     */
    override fun insert(decryptionCallbacksBean: DecryptionCallbacksBean): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val result = __insertionAdapterOfDecryptionCallbacksBean.insertAndReturnId(decryptionCallbacksBean)
            __db.setTransactionSuccessful()
            return result
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(vararg decryptionCallbacksBean: DecryptionCallbacksBean) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple runs the update once per bean within this transaction; its
            // affected-row count is discarded.
            __updateAdapterOfDecryptionCallbacksBean.handleMultiple(decryptionCallbacksBean)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(vararg decryptionCallbacksBean: DecryptionCallbacksBean) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Deletes match only recordId, so the other fields of each bean are not compared.
            __deletionAdapterOfDecryptionCallbacksBean.handleMultiple(decryptionCallbacksBean)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun queryDecryptionCallbacks(org: Boolean?, userEmail: String): List<DecryptionCallbacksBean>? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM DecryptionCallbacksBean WHERE userEmail=(?) and org=(?)", 2)
        statement.bindString(1, userEmail)
        if (org == null) statement.bindNull(2) else statement.bindLong(2, if (org) 1L else 0L)
        __db.assertNotSuspendingTransaction()
        val cursor = __db.query(statement, null)
        try {
            val iRecordId = cursor.getColumnIndexOrThrow("recordId")
            val iOrg = cursor.getColumnIndexOrThrow("org")
            val iUserEmail = cursor.getColumnIndexOrThrow("userEmail")
            // The list is sized to the row count; when no row matches, an empty list is returned
            // rather than null.
            val result = ArrayList<DecryptionCallbacksBean>(cursor.count)
            while (cursor.moveToNext()) {
                // Each row is read back with 0 as false and any other integer as true, and NULL is
                // kept as null for both org and userEmail.
                result.add(
                    DecryptionCallbacksBean(
                        cursor.getString(iRecordId),
                        if (cursor.isNull(iOrg)) null else cursor.getInt(iOrg) != 0,
                        if (cursor.isNull(iUserEmail)) null else cursor.getString(iUserEmail),
                    )
                )
            }
            return result
        } finally {
            // The cursor is closed and the pooled statement released even when mapping throws.
            cursor.close()
            statement.release()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
