/*
 * Passes an empty string to the app view model's userInfo on the calling thread, then queues
 * saving the text message on the thread pool and returns commitTask's result.
 */
package com.garlator.lib_base.mailkit

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.BHThreadPool

/**
 * 说明：解密文本的完成事件，需要发送回去
 */
class DecryptTextMessageAction(val model: EmailMessageBean) : () -> Any? {
    override fun invoke(): Any? {
        App.appViewModel.userInfo("")
        return BHThreadPool.getInstance().commitTask {
            Tools.saveTextMessageBean(model)
        }
    }
}
