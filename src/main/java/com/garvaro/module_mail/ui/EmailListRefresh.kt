/*
 * Reloads the mail list for the folder the activity shows. It sets the title, runs the DAO query
 * for that folder label off the main thread and hands the rows to the PageRefreshLayout. It then
 * clears selection mode, rebinds the adapter and switches the state view between empty and
 * content.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailListRefresh(private val activity: EmailListActivity, private val layout: PageRefreshLayout) {
    suspend fun refresh () {
        activity.binding.title.text =
            activity.folderName()
        val data = withContext(Dispatchers.Default) {
            // Folder labels are matched after trimming, and any label not listed falls back to the
            // inbox query. Each query asks for page layout.index with a size of 10.
            when (activity.folderName().toString().trim()) {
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
        // hasMore is true only while the query returned rows, so an empty page stops further
        // paging.
        layout.addData(data, hasMore = EmailNotEmptyCheck(data))
        activity.binding.recyclerView.bindingAdapter.checkedAll(false)
        activity.binding.recyclerView.bindingAdapter.toggle(false)
        activity.binding.selectNumber.text = ""
        activity.binding.rightTx.text = "选择"
        activity.bindAdapter(activity.binding.recyclerView.bindingAdapter)
        if (data.isEmpty()){
            activity.binding.state.showEmpty()
        } else {
            activity.binding.state.showContent()
        }
    }
}
