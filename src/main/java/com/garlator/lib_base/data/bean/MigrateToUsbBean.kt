package com.garlator.lib_base.data.bean

import androidx.databinding.BaseObservable

/**
 * 迁移到 U 盘的一项：名称、大小、文件数、修改时间、是否选中
 */
class MigrateToUsbBean(
    var name: String,
    var fileSize: String,
    var quantity: String,
    var lastModified: String,
    var checked: Boolean,
) : BaseObservable() {
    var expand: Boolean = false
    var children: MutableList<MigrateToUsbBean>? = null
}
