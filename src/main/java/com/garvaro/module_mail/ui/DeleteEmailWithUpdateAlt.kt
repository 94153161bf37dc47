/*
 * Runs the same steps as deleteEmailWithUpdate but uses deleteEmailDaoOperationAlt. The event, the
 * refresh and the optional finish wait until the delete has returned.
 */
package com.garvaro.module_mail.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteEmailWithUpdateAlt(activity: EmailContentShowActivity,isShow:Boolean) {
    // 在后台执行数据库删除
    withContext(Dispatchers.Default) {
        deleteEmailDaoOperationAlt(activity)
    }
    // 发布事件并刷新
        LiveEventBus.get("042", String::class.java).post("")
        activity.refresh()
        if(isShow){
            activity.finish()
        }
}
