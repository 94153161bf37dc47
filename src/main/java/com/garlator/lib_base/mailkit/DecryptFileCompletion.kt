/*
 * On invocation, passes an empty string to the app view model's userInfo, then hands the unchanged
 * message to Tools.replaceLocalSend.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

/**
 * 说明：解密文件完成的事件，需要发送回去
 */
class DecryptFileCompletion(val model: EmailMessageBean) : () -> Unit {
    /**
     * Notifies the app view model first.
     */
    override fun invoke() {
        App.appViewModel.userInfo("")
        Tools.replaceLocalSend(model)
    }
}
