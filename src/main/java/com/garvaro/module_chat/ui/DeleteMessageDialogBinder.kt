/*
 * Binds a custom dialog whose delete button opens a confirmation dialog. On confirm, one chat
 * message is deleted either from an IMAP folder on the mail server or only locally. Server
 * deletion goes through MailTaskRunner.MailStore, built from the user's stored email config. The
 * chosen folder is written into the activity's folder field before use. Both outcomes come back as
 * callbacks that launch on the activity's lifecycleScope and call deleteMessageSuccess or
 * deleteMessageFailure with the same row position.
 */
package com.garvaro.module_chat.ui

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailFolder
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garvaro.module_chat.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.launch

class DeleteMessageDialogBinder(
    private val activity: IMDetailsActivity,
    private val model: EmailMessageBean,
    private val position: Int,
    layoutResId: Int
) :
    OnBindView<CustomDialog>(layoutResId) {
    /**
     * Set on each bind and used only to attach the click listener.
     */
    private var btnSelectPositive: TextView? = null
    override fun onBind(dialog: CustomDialog?, v: View?) {
        btnSelectPositive = v?.findViewById(R.id.delete)
        btnSelectPositive?.setOnClickListener {//？.的写法  点击事件
            // A new confirmation dialog is built on every click of the delete button.
            val mInCommonUseDialog = InCommonUseDialog(activity)
            mInCommonUseDialog.setOnDialogClickListener {
                // Only a message with status 0 and a server uid is deleted on the server; every
                // other message takes the local branch below.
                if (model.sendMessageStatus == 0 && model.uid != 0L) {//此类型消息 拥有uid
                    val email = UserManager.getUserEmailInfo()?.toConfig()
                    // If no email config is stored, confirming does nothing: no loading popup is
                    // shown and nothing is deleted.
                    if (email != null) {
                        activity.showLoadPop("删除中...")
                        val imap = MailTaskRunner.MailStore(email)

                        // A received message (InboxInfo) is deleted in INBOX; any other tries the
                        // folder named "已发送" first, falling back to "Sent Messages" when that
                        // lookup returns null.
                        if (model.folderName == "InboxInfo") {
                            activity.folder = imap.getFolder("INBOX")
                        } else {
                            activity.folder = imap.getFolder("已发送")
                            if (activity.folder == null) {
                                activity.folder = imap.getFolder("Sent Messages")
                            }
                        }
                        // The uid is wrapped in a one-item list because delete takes a LongArray
                        // of uids.
                        val mutableListOf = mutableListOf<Long>()
                        mutableListOf.add(model.uid)
                        val folder = activity.folder
                        // If neither folder name resolved, failure is reported and the server is
                        // not asked to delete.
                        if (folder == null) {
                            activity.lifecycleScope.launch {
                                model.deleteMessageFailure(activity, position)
                            }
                            return@setOnDialogClickListener
                        }
                        // The success and failure callbacks each launch on lifecycleScope, so that
                        // work is tied to the activity's lifecycle.
                        folder.delete(mutableListOf.toLongArray(),{
                           activity.lifecycleScope.launch {
                               model.deleteMessageSuccess(activity, position)
                           }
                        } , { exce ->
                            activity.lifecycleScope.launch {
                                model.deleteMessageFailure(activity, position)
                            }
                        })
                    }
                } else {
                    // An unsent message, or one with uid 0, is removed only from local storage.
                    activity.lifecycleScope.launch {
                        model.deleteMessageLocal(activity, position)
                    }
                }

            }
            mInCommonUseDialog.setTitle("确认删除吗?")
            mInCommonUseDialog.setHint("删除后，将清空该聊天的消息记录，邮箱服务端同步删除且不可恢复")
            mInCommonUseDialog.setSubmitText("删除")
            mInCommonUseDialog.setHintGravity(Gravity.LEFT)
            mInCommonUseDialog.setSbumitTextColor(activity.resources.getColor(com.garlator.lib_base.R.color.red_f56c6c, activity.theme))
            // The confirmation is not shown if the activity is finishing. The bound dialog is
            // dismissed in either case.
            if (!activity.isFinishing) mInCommonUseDialog.show()
            dialog?.dismiss()
        }
    }
}
