/*
 * When run, hands the local delete of the email record to the shared thread pool, so the database
 * write stays off the calling thread.
 */
package com.garvaro.module_friend.ui

import app.util.ThreadPoolManager
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean

/**
 * 服务器上的邮件删除成功后，再删除本地记录
 */
internal class FolderDeleteDone(private val email: EmailMessageBean) : Runnable {
    override fun run() {
        ThreadPoolManager.getInstance().submit {
            App.database.emailMessageDao().delete(email)
        }
    }
}
