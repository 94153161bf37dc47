package com.garlator.lib_base.data.bean

/**
 * @description : 回收站文件
 */
data class appRecyclePathListBean(
    val filePath: String? = null,
    val fileId: String? = null,
    val uuid: String? = null
)
