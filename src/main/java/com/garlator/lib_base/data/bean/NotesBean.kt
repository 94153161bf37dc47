package com.garlator.lib_base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 课件笔记（按 key 存于 MMKV 的隐藏文件笔记）
 */
@Parcelize
data class NotesBean(
    val noteId: String = "",
    val title: String = "",
    val content: String = "",
    val fileName: String = "",
    val courseNumber: String = "",
    val orgId: String = "",
    val orgName: String = "",
    val insertTime: String = "",
) : Parcelable
