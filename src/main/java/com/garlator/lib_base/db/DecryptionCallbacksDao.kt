/*
 * Room DAO for DecryptionCallbacksBean rows: conflict-skipping inserts, updates and deletes by
 * primary key, and a per-user lookup by org.
 */
package com.garlator.lib_base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garlator.lib_base.data.local.UserManager

@Dao
interface DecryptionCallbacksDao {

    /**
     * With IGNORE, a row whose key already exists is skipped, and its returned id is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg decryptionCallbacksBean: DecryptionCallbacksBean): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(decryptionCallbacksBean: DecryptionCallbacksBean): Long

    @Update
    fun update(vararg decryptionCallbacksBean: DecryptionCallbacksBean)

    @Delete
    fun delete(vararg decryptionCallbacksBean: DecryptionCallbacksBean)


    /**
     * userEmail defaults to the current account on each call, or a blank string when none is
     * known; a null org matches no row under SQL '='.
     */
    @Query("SELECT * FROM DecryptionCallbacksBean WHERE userEmail=(:userEmail) and org=(:org)")
    fun queryDecryptionCallbacks(org: Boolean?, userEmail: String = UserManager.instance.getUserEmailInfo()?.account?:""): List<DecryptionCallbacksBean>?
}
