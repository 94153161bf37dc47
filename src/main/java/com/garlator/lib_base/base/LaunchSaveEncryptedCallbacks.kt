/*
 * Writes callback beans back to the database from a coroutine launched in the Activity's
 * lifecycleScope, and returns that coroutine's Job.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.EncryptedCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动一个协程来处理加密回调的保存操作
 * 该函数在基础Activity中被调用，在默认调度器上保存一组加密的回调数据
 *
 * @param list 一个包含EncryptedCallbacksBean对象的列表，即需要保存的加密回调数据
 * @return Job 对象，用于管理协程的生命周期
 */
fun BaseVMBActivity<*, *>.launchSaveEncryptedCallbacks(list: List<EncryptedCallbacksBean>) =
    lifecycleScope.launch {
        // The insert call blocks, so it runs on Default rather than on the main thread.
        withContext(Dispatchers.Default) {
            saveEncryptedCallbacks(list)
        }
    }
