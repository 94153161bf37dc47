/*
 * Coroutine extension that reads the records the DAO returns for true, deletes them from the
 * database, then sends each record's recordId through coursewareCallback on the main thread.
 */
package com.garvaro.module_main.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上传未上传的记录
 */
suspend fun MainActivity.uploadRecords() {
    //从数据库中读取没有上传的记录
    val list = App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(true)
    if (list?.size!! <= 0) {
        return
    }
    // Every fetched row is deleted before the first send starts.
    App.decryptionDatabase.decryptionCallbacksDao().delete(*(list.toTypedArray()))

    val json = HashMap<String, Any>()
    // One map is reused, and recordId is overwritten each pass, so each JSON holds only the
    // current item's id.
    for (item in list) {
        json["recordId"] = item.recordId
        withContext(Dispatchers.Main) {
            coursewareCallback(json.toJson(), InsertRecordTask(this@uploadRecords, item))
        }
    }
}
