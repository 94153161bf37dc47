/*
 * Decrypts one attachment of an email once a map of file-relation beans keyed by file id arrives,
 * then redraws the attachment list. The work runs on ThreadPoolManager's pool, and the list
 * refresh is posted to the UI thread.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.db.EmailMessageBean
import com.garlator.lib_base.mailkit.Tools
import com.garlator.lib_base.utils.ThreadUtils
import app.util.ThreadPoolManager
import com.drake.brv.utils.models

internal class AttachmentDecryptCallback(
    private val model: EmailMessageBean,
    private val index: Int,
    private val activity: EmailContentShowActivity
) : (Map<String, SubmitFileKdRelationRequestBean>) -> Any {
    /**
     * Returns whatever submit returns and does not wait for decryption to finish.
     */
    override fun invoke(it: Map<String, SubmitFileKdRelationRequestBean>): Any {
        return ThreadPoolManager.getInstance().submit(Runnable {
            // 更新附件状态
            if (!model.isDestroy) {
                // The key is the fileId at index, trimmed and stripped of NUL characters; index
                // must lie within attachmentList.
                App.database.emailMessageDao().update(
                    Tools.decryptAttachment(model, index, it[model.attachmentList[index].fileId.trim().toString().replace("\u0000",
                        ""
                    )])
                )
            } else {
                // A destroyed model is still decrypted, but the result is not saved through the
                // DAO.
                Tools.decryptAttachment(model, index, it[model.attachmentList[index].fileId.trim().toString().replace("\u0000",
                    ""
                )])
            }
            // 刷新UI
            ThreadUtils.runOnUiThread { refreshAttachmentList(activity,model) }
        })
    }

    companion object {
        private fun refreshAttachmentList(activity: EmailContentShowActivity, model: EmailMessageBean) {
            with(activity.mBinding) {
                recyclerView.models = model.attachmentList
            }
        }
    }
}
