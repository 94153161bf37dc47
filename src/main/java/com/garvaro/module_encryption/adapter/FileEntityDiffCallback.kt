/*
 * 供 DiffUtil 比较新旧两版文件列表：先按 path 判断是否为同一项，同一项再比较内容，以决定是否重新绑定该行。
 */
package com.garvaro.module_encryption.adapter

import androidx.recyclerview.widget.DiffUtil
import com.garlator.lib_base.data.bean.FileEntity

/**
 * 文件列表的差异比较：同一路径为同一项，内容按各字段比较
 */
class FileEntityDiffCallback : DiffUtil.ItemCallback<FileEntity>() {
    /**
     * path 相同即视为同一文件，改名或移动后会被当作删除加新增。
     */
    override fun areItemsTheSame(oldItem: FileEntity, newItem: FileEntity): Boolean =
        oldItem.path == newItem.path

    /**
     * == 调用 FileEntity 的 equals；若它未重写 equals，则只有同一对象才相等。
     */
    override fun areContentsTheSame(oldItem: FileEntity, newItem: FileEntity): Boolean =
        oldItem == newItem
}
