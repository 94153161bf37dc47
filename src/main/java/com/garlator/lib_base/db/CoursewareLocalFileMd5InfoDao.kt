/*
 * Declares the Room operations on per-file MD5 records; delete and lookup both key on fileId, and
 * the lookup returns null when that fileId has no row.
 */
package com.garlator.lib_base.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CoursewareLocalFileMd5InfoDao {

    /** 同一 fileId 重新下载时覆盖旧记录 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: CoursewareLocalFileMd5Info): Long

    @Delete
    fun delete(info: CoursewareLocalFileMd5Info)

    @Query("SELECT * FROM CoursewareLocalFileMd5Info WHERE fileId = :fileId")
    fun queryMd5Info(fileId: String): CoursewareLocalFileMd5Info?
}
