package com.garlator.lib_base.base

import com.garlator.lib_base.db.EncryptedCallbacksBean

/**
 * 保存加密的回调数据
 * 此方法负责将传入的加密回调数据插入本地数据库
 */
fun saveEncryptedCallbacks(list: List<EncryptedCallbacksBean>) {
    //插入本地数据
    App.encryptedDatabase.encryptedCallbacksDao().insert(*list.toTypedArray())
}
