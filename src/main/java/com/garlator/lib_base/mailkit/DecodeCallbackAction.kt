/*
 * Wraps one decryption callback record so that invoking it queues a DAO insert on the
 * ThreadPoolManager pool and returns the submit result without waiting.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import app.util.ThreadPoolManager

class DecodeCallbackAction(private val data: DecryptionCallbacksBean) :
    () -> Any? {
    private fun insertDecryptionCallback(data: DecryptionCallbacksBean) =
        App.decryptionDatabase.decryptionCallbacksDao().insert(data)

    override fun invoke(): Any? =
        ThreadPoolManager.getInstance().submit { insertDecryptionCallback(data) }
}
