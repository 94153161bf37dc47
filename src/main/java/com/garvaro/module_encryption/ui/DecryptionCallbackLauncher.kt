/*
 * Records one decryption result: calling the launcher starts a coroutine in the activity's
 * lifecycleScope that inserts the held bean through the decryption database's callbacks DAO.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 解密回调启动类
 * 在协程中将解密结果写入数据库
 */
class DecryptionCallbackLauncher(
    private val activity: FileDetailsActivity, private val data: DecryptionCallbacksBean
) {

    /**
     * Returns the launched Job at once; the coroutine is cancelled along with the activity's
     * lifecycleScope.
     */
    operator fun invoke() = activity.lifecycleScope.launch {
        withContext(Dispatchers.Default) {
            App.decryptionDatabase.decryptionCallbacksDao().insert(data)
        }
    }
}
