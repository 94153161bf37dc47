/*
 * When invoked, queues an insert of the decryption callback bean into the decryption database on
 * the shared thread pool and returns commitTask's result.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.utils.BHThreadPool

/**
 * 说明：解码存储任务
 */
class DecodeCallbackTask(val data: DecryptionCallbacksBean) : () -> Any? {
    override fun invoke(): Any? {
        var runables = Runnable {
            App.decryptionDatabase.decryptionCallbacksDao().insert(data)
        }
        return BHThreadPool.getInstance().commitTask(runables)
    }
}
