/*
 * Deletes a contact after the user confirms in a CommonDialog. Mail cleanup for the contact's
 * address runs on a ThreadPoolManager thread. The stored copy of the friend-acceptance message is
 * removed from the mail server, and every other stored message is flagged deleted in the local
 * database. A friend reload is then posted to the UI thread. Finally addressBookDelete is called,
 * and its callback closes chat-detail screens and this activity.
 */
package com.garvaro.module_friend.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.R
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.LogUtil
import app.util.ThreadPoolManager
import com.garlator.lib_base.mailkit.MailTaskRunner
import com.garlator.lib_base.utils.ThreadUtils
import com.garlator.lib_base.utils.ActivityStack
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_friend.databinding.FriendActivityFriendInfoBinding
import com.hjq.toast.Toaster
import kotlin.jvm.internal.Ref
import app.dialog.CommonDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

class DeleteFriendClickListener : View.OnClickListener {
    var lastClickTime: Ref.LongRef? = null
    var targetView: View? = null
    var activity: FriendInfoActivity? = null
    var binding: FriendActivityFriendInfoBinding? = null

    constructor(
        lastClickTime: Ref.LongRef?,
        targetView: View?,
        activity: FriendInfoActivity?,
        binding: FriendActivityFriendInfoBinding?
    ) : super() {
        this.lastClickTime = lastClickTime
        this.targetView = targetView
        this.activity = activity
        this.binding = binding
    }

    override fun onClick(v: View?) {
        val currentTime: Long = System.currentTimeMillis()
        // This is the same 500 ms debounce as the sibling listeners, and it uses the same LongRef
        // that the caller passes in.
        val timeDiff: Long = currentTime - this.lastClickTime!!.element
        this.lastClickTime!!.element = System.currentTimeMillis()
        if (timeDiff < 500) {
            return
        }
        val textView = targetView as TextView?

        val dialog = CommonDialog(activity)
        // This body runs only when the dialog invokes the listener. Database and mail calls are
        // sent to the thread pool so they stay off the UI thread.
        dialog.setOnDialogClickListener(OnDialogClickListener {
            activity!!.showLoading("删除中...")
            ThreadPoolManager.getInstance().submit {
                // With no contact, the loading popup is dismissed on the UI thread and nothing is
                // deleted. Without this step the popup would stay up.
                if (activity!!.contactBean == null) {
                    activity!!.runOnUiThread { activity!!.dismissLoadPop() }
                    return@submit
                }
                // An empty email skips the mail cleanup, but the reload and the address-book
                // deletion below still run.
                if (activity!!.contactBean!!.userEmail.isNotEmpty()) {
                    //删除加为好友发过的邮件
                    val iterator =
                        App.database.emailMessageDao().getDataAll(activity!!.contactBean!!.userEmail)
                            .iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        //修改状态
                        if (bean.text == "我通过了你的朋友验证请求，现在我们可以开始聊天了") {
                            // isDelete is set before the server call so that the failure callback
                            // stores the row flagged as deleted.
                            bean.isDelete = true
                            val userEmailInfo = UserManager.getUserEmailInfo()
                            // If no email config is stored, this message is flagged only in memory
                            // and nothing is written.
                            val config = userEmailInfo?.toConfig()
                            if (config != null) {
                                val store = MailTaskRunner.MailStore(config)
                                // Sent copies first try the "已发送" folder and fall back to "Sent
                                // Messages" when openFolder returns null.
                                if (bean.folderName == "SendInfo"){
                                    activity!!.folder = store.openFolder("已发送")
                                    if (activity!!.folder == null) {
                                        activity!!.folder = store.openFolder("Sent Messages")
                                    }
                                }else if (bean.folderName == "InboxInfo"){
                                    // Inbox copies were fetched from "INBOX", whatever chatInbox names.
                                    activity!!.folder = store.openFolder("INBOX")
                                }
                                if (activity!!.folder != null) {
                                    // This deletes the single message by uid. On success the local
                                    // row is removed on another pool task, and on failure the
                                    // flagged row is updated instead.
                                    activity!!.folder!!.deleteMessages(
                                        longArrayOf(bean.uid),
                                        {
                                            ThreadPoolManager.getInstance().submit {
                                                App.database.emailMessageDao().delete(bean)
                                            }
                                        },
                                        {
                                            // Locking on the binding object makes this update one
                                            // at a time with the updates in the else branch.
                                            synchronized(binding!!) {
                                                App.database.emailMessageDao().update(bean)
                                            }
                                            LogUtil.debug("删除邮件失败")
                                        }
                                    )
                                }
                            }
                        } else {
                            // Other messages stay on the server. Locally their uid is cleared to 0
                            // and they are flagged deleted.
                            bean.uid=0
                            bean.isDelete = true
                            synchronized(binding!!) {
                                App.database.emailMessageDao().update(bean)
                            }
                        }
                    }
                }
                // The reload is posted before addressBookDelete is issued, so it does not wait for
                // the server-side removal.
                ThreadUtils.runOnUiThread(ReloadFriendRunnable(activity))
                val map: HashMap<String, Any?> = HashMap()
                // The bookId alone, serialized by toJson, identifies the entry for
                // addressBookDelete.
                map.put("bookId", activity!!.contactBean!!.bookId)
                activity!!.mViewModel.addressBookDelete(map.toJson()) {
                    activity!!.dismissLoadPop()
                    Toaster.show("删除联系人成功")
                    // Any chat-detail screens are closed by class name, so none stays open for the
                    // deleted contact.
                    ActivityStack.finishActivitiesNamed("com.garvaro.module_chat.ui.IMDetailsActivity")
                    activity!!.finish()
                }
            }
        })
        dialog.setTitle("是否确认删除该联系人")
        dialog.setConfirmText("确定")
        // The confirm colour is resolved against the activity's theme.
        dialog.setConfirmColor(activity!!.getResources().getColor(R.color.red_f56c6c, activity!!.getTheme()))
        dialog.show()
    }
}
