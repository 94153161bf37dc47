/*
 * Handles the push registration result: on success it logs the device id and then calls
 * app.onPushRegistered(), and on failure it only logs the code and message.
 */
package com.garlator.lib_base.base

import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.garlator.lib_base.utils.LogUtil

/**
 * 阿里云推送服务注册回调类
 */
class PushRegisterCallback(private val service: CloudPushService?,private val app: App) : CommonCallback {
    override fun onSuccess(response: String) {
        // If service is null, the log shows null for the id.
        LogUtil.debug("EMAS推送注册成功-->" + service?.deviceId)
        app.onPushRegistered()
    }

    override fun onFailed(errorCode: String, errorMessage: String) {
        LogUtil.debug("EMAS推送注册失败errorCode-->$errorCode errorMessage-->$errorMessage")
    }
}
