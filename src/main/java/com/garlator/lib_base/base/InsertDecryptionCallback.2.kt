package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存解密回调
 */
suspend fun insertDecryptionCallback(it: DecryptionCallbacksBean) {
        // Runs off the main thread; the row waits for the next sync to submit it.
        withContext(Dispatchers.Default){
            /** 存数据库 */
            App.decryptionDatabase.decryptionCallbacksDao().insert(it)
        }
}
