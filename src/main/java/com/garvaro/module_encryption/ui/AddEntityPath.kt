/*
 * Appends the entity's path to pathList; a null entity or null path throws NullPointerException.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity

// 添加所选文件的路径
internal fun addEntityPath(entity: FileEntity?, pathList: ArrayList<String>) {
    pathList.add(entity?.path!!)
}
