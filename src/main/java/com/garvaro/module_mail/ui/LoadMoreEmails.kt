/*
 * Fetches the current page of messages for the activity's folder with a page size of 10. It uses
 * the same label-to-query mapping as EmailListRefresh, but returns the list to the caller instead
 * of binding it.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.PageRefreshLayout

class LoadMoreEmails(private val activity: EmailListActivity, private val layout: PageRefreshLayout) {
    suspend fun load() : List<EmailMessageBean> {
        // No dispatcher switch is made here, unlike EmailListRefresh, so the query runs in the
        // caller's coroutine context. Unrecognised labels read the inbox.
        return when (activity.folderName().toString().trim()) {
            "收件箱" -> App.database.emailMessageDao().queryByFolderName(layout.index, 10, "InboxInfo")
            "草稿箱" -> App.database.emailMessageDao().queryByDraftMail(layout.index, 10)
            "已发送" -> App.database.emailMessageDao().queryByFolderName(layout.index, 10, "SendInfo")
            "已删除" -> App.database.emailMessageDao().queryByDeleteMail(layout.index, 10)
            "未读邮件" -> App.database.emailMessageDao().queryByUnreadMail(layout.index, 10)
            "星标邮件" -> App.database.emailMessageDao().queryByStarMail(layout.index, 10)
            "含附件邮件" -> App.database.emailMessageDao().queryByAttachmentMail(layout.index, 10)
            "密文邮件" -> App.database.emailMessageDao().queryByEncryptMail(layout.index, 10)
            else -> App.database.emailMessageDao().queryByFolderName(layout.index, 10, "InboxInfo")
        }
    }
}
