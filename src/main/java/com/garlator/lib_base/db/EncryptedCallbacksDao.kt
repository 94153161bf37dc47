/*
 * Declares the Room queries that read and change stored encrypted_callbacks rows for the signed-in
 * account.
 */
package com.garlator.lib_base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garlator.lib_base.data.local.UserManager

/**
 * The query defaults to the current user's account, or to an empty string when no user info
 * exists. Update and delete match rows by fileId, and a duplicate fileId makes insert fail under
 * Room's default abort strategy.
 */
@Dao
interface EncryptedCallbacksDao {
    /**
     * 查询该邮箱的全部
     */
    @Query("SELECT * FROM encrypted_callbacks where userEmail = :userEmail")
    fun queryEncryptedCallbacks(
        userEmail: String = UserManager.getUserEmailInfo()?.account ?: "",
    ): MutableList<EncryptedCallbacksBean>

    /**
     * 插入一个
     */
    @Insert
    fun insert(message: EncryptedCallbacksBean): Long

    /**
     * 插入多个
     */
    @Insert
    fun insert(vararg message: EncryptedCallbacksBean): MutableList<Long>

    /**
     * 更新
     */
    @Update
    fun update(vararg message: EncryptedCallbacksBean)

    /**
     * 删除
     */
    @Delete
    fun delete(vararg message: EncryptedCallbacksBean)

}
