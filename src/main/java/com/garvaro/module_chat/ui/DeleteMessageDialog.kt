/*
 * Shows a delete popup for a chat mail row and deletes the message once the user confirms. The
 * popup's button opens a confirmation dialog whose confirm action calls deleteMessage. A sent
 * message with a server uid is first deleted from its mail folder through asynchronous callbacks;
 * any other message is only flagged deleted in the local database. Each path that completes flags
 * the row, removes the bean from the activity's list adapter on the lifecycle scope, and dismisses
 * the loading popup.
 */
package com.garvaro.module_chat.ui

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.R
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.MailFolderService
import com.garlator.lib_base.mailkit.MailTaskRunner.MailConfig
import com.garlator.lib_base.mailkit.MailTaskRunner.MailStore
import com.drake.brv.utils.bindingAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.dialog.CommonDialog
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//删除邮件
class DeleteMessageDialog(private val activity: IMDetailsActivity,
                          private val bean: EmailMessageBean,
                          private val position: Int,
                          layoutId:Int
) : OnBindView<CustomDialog?>(layoutId){
    /**
     * Set in onBind from the popup layout; stays null if the bound view is null.
     */
    var deleteButton: TextView? = null
    override fun onBind(
        dialog: CustomDialog?,
        v: View?
    ) {
        deleteButton = v?.findViewById(com.garvaro.module_chat.R.id.delete)
        // Clicking the button replaces this popup with the confirmation dialog; nothing is deleted
        // until that dialog is confirmed.
        deleteButton?.setOnClickListener { view: View? ->
            showDeleteDialog(activity, dialog, bean, position, view)
        }
    }

    companion object{
        //已发送且有uid的邮件先从服务器删除，其余只在本地标记删除
        fun deleteMessage(
            model: EmailMessageBean,
            activity: IMDetailsActivity,
            position: Int
        ) {
            // For example, status 0 with uid 0 takes the local-only branch below, since there is
            // no server message to address.
            if(model.sendMessageStatus==0 && model.uid!=0L) {
                val config: MailConfig? = UserManager.instance.getUserEmailInfo()?.toConfig()
                // With no stored mail config nothing happens: no loading popup, no server call and
                // no local change.
                config?.let {
                    activity.showLoading("删除中...")
                    //当前登录邮箱
                    val store: MailFolderService = MailStore(config)
                    // The row's folder: INBOX for a received message (InboxInfo), else "已发送" first,
                    // falling back to "Sent Messages" when that returns null.
                    activity.folder = if (model.folderName == "InboxInfo") store.openFolder("INBOX") else store.openFolder("已发送") ?: store.openFolder("Sent Messages")
                    // 删除远程服务器上的邮件
                    val messageIdsToDelete = ArrayList<Long>()
                    messageIdsToDelete.add(model.uid)
                    val folder = activity.folder
                    // A folder that did not open is handled like a failed server delete, so the
                    // row is still removed locally, with a null exception.
                    if (folder == null) {
                        onRemoteDeleteFailure(activity, model, position, null)
                        return@let
                    }
                    // The callbacks may run off the main thread, so each one launches on the
                    // activity's lifecycleScope, whose default dispatcher is the main thread,
                    // before it touches the adapter.
                    folder.deleteMessages(
                        messageIdsToDelete.toLongArray(),
                        Runnable { // UI更新需在主线程
                            onRemoteDeleteSuccess(activity, model, position) },
                        Consumer { e: java.lang.Exception -> onRemoteDeleteFailure(activity, model, position, e) }
                    )
                }
            }else{
                activity.lifecycleScope.launch{
                    withContext(Dispatchers.Default) {
                        model.uid = 0
                        model.isDelete = true
                        App.database.emailMessageDao().update(model)
                    }
                    // The bean leaves the list and the removal is reported at its current index.
                    removeFromList(activity, model)
                    activity.dismissLoadingPopup()
                }
            }
        }

        //删除远程服务器上的邮件--成功
        fun onRemoteDeleteSuccess(activity: IMDetailsActivity, model: EmailMessageBean, position: Int){
            activity.lifecycleScope.launch { //加载到主线程
                handleRemoteDeleteSuccess(activity,model,position)
            }
        }

        //删除远程服务器上的邮件--失败
        private fun onRemoteDeleteFailure(activity: IMDetailsActivity, model: EmailMessageBean, position: Int, e: java.lang.Exception?){
            activity.lifecycleScope.launch{ //加载到主线程
                // The row is still deleted here, as the user asked; its uid is kept, so the
                // server copy stays known.
                withContext(Dispatchers.Default) { //切换到后台线程
                    model.isDelete = true
                    App.database.emailMessageDao().update(model)
                }
                removeFromList(activity, model)
                activity.dismissLoadingPopup()
                Toast.makeText(activity, "邮箱服务端删除失败", Toast.LENGTH_SHORT).show()
            }
        }

        //远程删除成功后，删除本地记录并刷新列表
        private suspend fun handleRemoteDeleteSuccess(activity: IMDetailsActivity, model: EmailMessageBean, position: Int){
            // Keeps the database update off the main thread; removal from the list waits until the
            // update finishes.
            withContext(Dispatchers.Default) {
                deleteLocalMessage(model)
            }
            removeFromList(activity, model)
            activity.dismissLoadingPopup()
        }

        //从列表移除并按当前位置刷新
        private fun removeFromList(activity: IMDetailsActivity, model: EmailMessageBean) {
            val adapter = activity.mBinding.recyclerView.bindingAdapter
            // The index is looked up now rather than taken from the bound position, because
            // earlier removals shift rows: after row 2 is deleted, a bean shown at row 5 sits at
            // index 4.
            val index = adapter.models?.indexOf(model) ?: -1
            // A bean already gone from the list, or a null model list, leaves the adapter
            // untouched.
            if (index < 0) return
            adapter.models?.remove(model)
            adapter.notifyItemRemoved(index)
        }

        //本地标记删除
        private fun deleteLocalMessage(model: EmailMessageBean){
            // Soft delete: the row stays in the table, flagged, with its uid cleared so it no
            // longer refers to a server message.
            model.uid = 0
            model.isDelete = true
            App.database.emailMessageDao().update(model)
        }

        //删除提示
        private fun showDeleteDialog(activity: IMDetailsActivity, dialog: CustomDialog?, model: EmailMessageBean, position:Int, v: View?) {
            val commonDialog = CommonDialog(activity)
            // The listener runs deleteMessage with the same bean and position that opened the
            // popup.
            commonDialog.setOnDialogClickListener { deleteMessage(model,activity,position) }
            commonDialog.setTitle("确认删除吗?")
            commonDialog.setContentText("删除后，将清空该聊天的消息记录，邮箱服务端同步删除且不可恢复")
            commonDialog.setConfirmText("删除")
            commonDialog.setTitleGravity(Gravity.LEFT)
            commonDialog.setConfirmColor(activity.resources.getColor(R.color.red_f56c6c, activity.theme))
            // A finishing activity skips the dialog, but the popup below is dismissed in either
            // case.
            if(!activity.isFinishing)commonDialog.show()
            dialog?.dismiss()
        }
    }

}
