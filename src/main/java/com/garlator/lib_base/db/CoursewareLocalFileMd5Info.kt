package com.garlator.lib_base.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 已下载课件的本地文件 MD5（按 fileId），下次打开时用来判断本地文件是否完整
 */
@Entity(tableName = "CoursewareLocalFileMd5Info")
data class CoursewareLocalFileMd5Info(
    @PrimaryKey
    var fileId: String = "",
    var md5: String? = null,
    @ColumnInfo(defaultValue = "''")
    var url: String = "",
)
