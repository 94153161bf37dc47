/*
 * Reads every cached callback row, deletes them, and then sends them as one request through
 * encodeAndSaveCallbacks on the main thread. The query and delete run on the caller's dispatcher,
 * so callers should use runEncryptedCallbackCheck, which moves them onto Dispatchers.Default.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理加密回调的挂起函数
 *
 * 此函数负责从数据库中查询加密回调数据，删除后将其作为参数发起加密请求
 * 它是BaseVMBActivity的扩展函数，用于在Activity中处理加密回调的逻辑
 */
suspend fun BaseVMBActivity<*, *>.handleEncryptedCallbacks() {
    val app = App.Companion
    // 查询数据库中缓存的加密回调数据
    val list = app.encryptedDatabase.encryptedCallbacksDao().queryEncryptedCallbacks()
    // 判断是否有数据需要处理
    if (list?.size!! > 0) {
        // 删除数据库中的加密回调数据
        app.encryptedDatabase.encryptedCallbacksDao().delete(*list.toTypedArray())

        val map = hashMapOf<String, Any>()
        map["secretFile"] = list
        map["org"] = false

        // 切换到主线程发起加密请求并保存加密回调数据
        withContext(Dispatchers.Main) {
            // The list just deleted is passed on, so encodeAndSaveCallbacks can insert those same
            // rows again.
            encodeAndSaveCallbacks(map,list)
        }
    }
}
/**
 * 运行加密回调检查
 *
 * 在默认调度器上执行加密回调处理
 *
 * @receiver BaseVMBActivity 当前Activity对象
 */
suspend fun BaseVMBActivity<*, *>.runEncryptedCallbackCheck() {

    withContext(Dispatchers.Default) {
        handleEncryptedCallbacks()
    }
}
