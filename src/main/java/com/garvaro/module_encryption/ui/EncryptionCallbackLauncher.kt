/*
 * Records one encryption result: calling the launcher starts a coroutine in the activity's
 * lifecycleScope that inserts the held bean through the encrypted database's callbacks DAO.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EncryptedCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 加密回调启动类
 * 在协程中将加密结果写入数据库
 */
class EncryptionCallbackLauncher(
    private val activity: FileDetailsActivity, private val encryptedCallbacksBean: EncryptedCallbacksBean
) {

    operator fun invoke() = activity.lifecycleScope.launch {
        // lifecycleScope runs on the main thread, so the database write is moved to
        // Dispatchers.Default to keep it off the UI thread.
        withContext(Dispatchers.Default) {
            App.encryptedDatabase.encryptedCallbacksDao().insert(encryptedCallbacksBean)
        }
    }
}
