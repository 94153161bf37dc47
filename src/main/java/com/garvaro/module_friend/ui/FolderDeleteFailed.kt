/*
 * On a failed server delete, writes the email record back through the DAO while holding the
 * binding's monitor, then logs a fixed message.
 */
package com.garvaro.module_friend.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.utils.LogUtil
import com.garvaro.module_friend.databinding.FriendActivityFriendInfoBinding
import java.util.function.Consumer

/**
 * 服务器上的邮件删除失败时，本地记录保留删除标记
 */
internal class FolderDeleteFailed(
    private val binding: FriendActivityFriendInfoBinding,
    private val email: EmailMessageBean
) : Consumer<Exception> {
    override fun accept(e: Exception) {
        // Only code that also locks this same binding object waits on this update.
        synchronized(binding) {
            App.database.emailMessageDao().update(email)
        }
        LogUtil.debug("删除邮件失败")
    }
}
