/*
 * Logs the result of binding to the push service at error level in both cases, with the response
 * on success or the error code and message on failure.
 */
package com.garlator.lib_base.base

import com.alibaba.sdk.android.push.CommonCallback
import com.garlator.lib_base.utils.LogUtil

/**
 * 阿里云推送服务绑定回调类
 */
class PushBindCallback : CommonCallback {
    override fun onSuccess(response: String) {
        LogUtil.error("com.garvaro.my.GApp.TAG,", "EMAS推送服务绑定成功-->$response")
    }

    override fun onFailed(errorCode: String, errorMsg: String) {
        LogUtil.error("com.garvaro.my.GApp.TAG", "EMAS推送服务绑定失败errorCode-->$errorCode\n errorMsg-->$errorMsg")
    }
}
