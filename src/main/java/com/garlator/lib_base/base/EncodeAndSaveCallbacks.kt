package com.garlator.lib_base.base

import com.garlator.lib_base.db.EncryptedCallbacksBean
import com.garlator.lib_base.ext.toJson

/**
 * 发起加密请求并保存回调信息
 *
 * 此函数将参数交给 encodeCallback 处理，并在其回调中重新保存相关的回调信息
 * 它是对BaseVMBActivity类的扩展函数
 *
 * @param map 请求参数，其中键是字段名称，值是数据。
 * @param list 一个包含加密回调信息的EncryptedCallbacksBean列表，在回调中重新保存。
 */
fun BaseVMBActivity<*, *>.encodeAndSaveCallbacks(
    map: Map<String, Any>,
    list: List<EncryptedCallbacksBean>
) {
    // The list is written back only when encodeCallback calls this block (on a failed request); until then it stays out
    // of the database.
    encodeCallback(map.toJson()) {
        launchSaveEncryptedCallbacks(list)
    }
}
