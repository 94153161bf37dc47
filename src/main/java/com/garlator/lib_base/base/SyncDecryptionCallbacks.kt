/*
 * Sends stored decryption callback records to the backend: it reads and deletes every stored row,
 * posts each record's id from the main thread, and re-inserts a record only when its request
 * fails.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 同步解密回调，解密完成主动向后台提交
 */
suspend fun BaseVMBActivity<*, *>.syncDecryptionCallbacks() {
    // Database work runs on a background dispatcher, and an empty result returns before any delete
    // or request.
    withContext(Dispatchers.Default){
        /** 查询全部结果 */
        val queryDecryptionCallbacks= App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(null)
        /** 判空 */
        if (queryDecryptionCallbacks?.size!!<=0) return@withContext
        /** 清空数据库 */
        App.decryptionDatabase.decryptionCallbacksDao().delete(*(queryDecryptionCallbacks?.toTypedArray()?: emptyArray()))
        /** 逐条向后台提交 */
        val map = HashMap<String, Any?>()
        queryDecryptionCallbacks?.forEach {
            // One map is reused, so each record overwrites recordId before serialization.
            map["recordId"] = it.recordId
            map["org"] = false
            withContext(Dispatchers.Main){
                decodeCallback(
                    map.toJson()
                ) {   /** 请求失败时放回数据库 */
                    // Re-insertion is launched in the activity's lifecycle scope on a background
                    // dispatcher.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Default){
                            insertDecryptionCallback(it)
                        }
                    }
                }
            }
        }
    }

}
