/*
 * Returns four fixed category names in a fixed order, building a new list on each call.
 */
package com.garlator.lib_base.utils

/**
 * 保险箱里可作为“移出”目标的分类（与 RemoveFolderAdapter 按类型可选的名称一致）
 */
object MediaListUtils {
    @JvmStatic
    fun removeToOtherFile(): List<String> = listOf("照片", "视频", "音频", "文档")
}
