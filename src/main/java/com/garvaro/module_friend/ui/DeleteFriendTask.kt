/*
 * Deletes a contact as a Runnable that DeleteConfirmListener submits to BHThreadPool. Each stored
 * mail for the contact's address is marked deleted. The friend-acceptance message is also removed
 * from its IMAP folder. The address book entry is then deleted through the view model. It writes
 * the activity's shared folder field.
 */
package com.garvaro.module_friend.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.mailkit.MailFolder
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.utils.ThreadUtils
import com.garvaro.module_friend.databinding.FriendActivityFriendInfoBinding

internal class DeleteFriendTask(
    private val activity: FriendInfoActivity,
    private val binding: FriendActivityFriendInfoBinding
) : Runnable {

    override fun run() {
        // 只有在联系人对象不为空的情况下执行删除操作
        if (activity.contactBean == null) return
        // 联系人邮箱地址不为空时处理相关邮件
        if (activity.contactBean!!.userEmail.isNotEmpty() == true) {
            // 通过数据库获取与该联系人的所有邮件信息
            val emails = App.database.emailMessageDao().getDataAll(activity.contactBean!!.userEmail)
            // 遍历所有邮件信息
            emails.forEach { email ->
                // 如果邮件信息等于特定文本（这里表示请求已被接受）
                if (email.text == "我通过了你的朋友验证请求，现在我们可以开始聊天了") {
                    // This branch does not update the database itself. The message object is
                    // handed to FolderDeleteDone and FolderDeleteFailed.
                    email.isDelete = true
                    // If no mail account config is available, this message gets no server delete.
                    UserManager.getUserEmailInfo()?.toConfig()?.let {
                        // 使用邮箱配置信息登录邮箱服务并获取收件箱或发件箱
                        val imap = MailTaskRunner.MailStore(it)
                        if (email.folderName == "SendInfo") {
                            // The sent folder is opened by two names in turn, and the second is
                            // tried only when the first returns null.
                            activity.folder = imap.openFolder("已发送")
                            if (activity.folder == null) {
                                activity.folder = imap.openFolder("Sent Messages")
                            }
                        } else if (email.folderName == "InboxInfo") {
                            activity.folder = imap.openFolder("INBOX")
                        }
                        // 调用邮箱服务的删除方法，指定要删除的邮件UID
                        activity.folder?.deleteMessages(
                            longArrayOf(email.uid),
                            FolderDeleteDone(email),
                            FolderDeleteFailed(binding, email)
                        )
                    }
                } else {
                    // 如果邮件信息不等于特定文本，则仅在本地数据库中标记为已删除
                    email.uid = 0
                    email.isDelete = true
                    // Locks on binding so that this pool-thread update is serialized with any
                    // other code that synchronizes on the same binding.
                    synchronized(binding) {
                        App.database.emailMessageDao().update(email)
                    }
                }
            }
        }
        // The reload is posted before the address book delete request is sent, not after the
        // request completes.
        ThreadUtils.runOnUiThread(ReloadFriendRunnable(activity))
        val params = hashMapOf<String, Any?>("bookId" to activity.contactBean!!.bookId)
        activity.mViewModel
            .addressBookDelete(params.toJson(), DeleteContactCallback(activity))
    }
}
