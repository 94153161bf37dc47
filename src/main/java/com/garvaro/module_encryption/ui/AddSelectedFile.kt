/*
 * Moves the entity into the folder that FileManager.getPath(9) and FileUtils.getFolderName(9)
 * name, then records it in selectItems and adds a filePath/fileId object to jsonArray.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.FileUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

// 2.把文件添加到密文件夹中
internal fun addSelectedFile(
        entity: FileEntity?,
        selectItems: MutableList<FileEntity>,
        jsonArray: JsonArray,
    ) {
    val path = FileManager.getPath(9)
    val folderName = FileUtils.getFolderName(9)
    // The two values are joined with a slash to form the target folder path.
    val newPath = path + "/" + folderName
    FileUtils.moveFileToFolder(
        entity?.path, newPath, entity?.name, entity
    )
    // 记录选中的文件集合
    selectItems.add(entity!!)
    jsonArray.add(JsonObject().apply {
        addProperty("filePath", entity.path)
        // fileId joins name and size as text, e.g. name "a.jpg" and size 120 give "a.jpg120".
        addProperty("fileId", entity.name + entity.size)
    })
}
