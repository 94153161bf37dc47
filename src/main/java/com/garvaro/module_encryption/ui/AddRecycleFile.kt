/*
 * Moves one file into the folder built from FileManager.getPath(9) and FileUtils.getFolderName(9),
 * adds it to the selection list, and appends a JSON record of its path and id.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.FileUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun addRecycleFile(it: FileEntity?, selectItems: MutableList<FileEntity>, jsonArray: JsonArray) {
    FileUtils.moveFileToFolder(
        it?.path,
        FileManager.getPath(9) + "/" + FileUtils.getFolderName(9),
        it?.name,
        it
    )
    selectItems.add(it!!)
    jsonArray.add(JsonObject().apply {
        addProperty("filePath", it.path)
        // The id joins name and size, e.g. name a.txt with size 120 gives a.txt120.
        addProperty("fileId", it.name + it.size)
    })
}
