/*
 * Moves cached encrypted callbacks out of the database on the Default dispatcher and hands them to
 * encodeCallback on the main thread. The list goes in as JSON, with secretFile holding the rows
 * and org set to false. Once encodeCallback calls back, the same rows are inserted again on a
 * background dispatcher.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 读取并删除缓存的加密回调，交给 encodeCallback 处理，其回调中重新写入数据库
internal suspend fun BaseVMBActivity<*, *>.syncEncryptedCallbacks() = withContext(Dispatchers.Default) {
    val encryptedCallbacksList = App.encryptedDatabase.encryptedCallbacksDao().queryEncryptedCallbacks()
    // A null query result throws here; an empty list skips the delete and the encode.
    if (encryptedCallbacksList?.size!! > 0) {
        App.encryptedDatabase.encryptedCallbacksDao().delete(*encryptedCallbacksList.toTypedArray())
        withContext(Dispatchers.Main) {
            encodeCallback(
                HashMap<String, Any>()
                    .apply {
                        put("secretFile", encryptedCallbacksList as Any)
                        put("org", false)
                    }.toJson()
            ) {
                // The re-insert runs in a scope not tied to the activity, so it still completes
                // after the activity is destroyed.
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.Default) {
                        App.encryptedDatabase.encryptedCallbacksDao().insert(*encryptedCallbacksList.toTypedArray())
                    }
                }
            }
        }
    }
}
